/*
 * Shows one hotel's details taken from intent extras: name, price, address, level and description
 * as text, a rotating banner of images and a vertical list of detail images. initView reads the
 * extras into fields and fills the views. The click handler later forwards those same fields, with
 * the first phone number, to KeZiAddressInfoActivity when the book text is tapped. initView uses
 * the bound views directly, so it must run after binding.
 */
package com.calbevio.ui.kezi.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseActivity;
import com.calbevio.ui.kezi.adapter.KeZiProDetilsAdapter;
import com.calbevio.util.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class KeZiProductDetailsActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.kezi_details_banner)
    Banner keziDetailsBanner;
    @BindView(R.id.kezi_details_name_tv)
    TextView keziDetailsNameTv;
    @BindView(R.id.kezi_details_price_tv)
    TextView keziDetailsPriceTv;
    @BindView(R.id.kezi_details_address_tv)
    TextView keziDetailsAddressTv;
    @BindView(R.id.kezi_details_level_tv)
    TextView keziDetailsLevelTv;
    @BindView(R.id.kezi_details_description_tv)
    TextView keziDetailsDescriptionTv;
    @BindView(R.id.kezi_details_recyview)
    RecyclerView keziDetailsRecyview;
    @BindView(R.id.kezi_details_book_tv)
    TextView keziDetailsBookTv;

    /**
     * These start as empty strings, and initView replaces them when extras exist. The click
     * handler reads them again, so they carry the data from display to booking.
     */
    private String mName = "";
    private String mPrice = "";
    private String mAddress = "";
    private String level = "";
    /**
     * Only the first entry of the telList extra is kept. With no list or an empty list this stays
     * empty.
     */
    private String mytel = "";

    @Override
    public int getLayoutId() {
        return R.layout.kezi_product_details_activity;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("酒店详情");
        ArrayList<String> deBanner = null;
        ArrayList<String> dsImg = null;
        String mDescription = "";
        // Without extras the banner and detail image lists stay null, and the texts keep their
        // empty defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deBanner = extras.getStringArrayList("deBanner");
            dsImg = extras.getStringArrayList("dsImg");
            ArrayList<String> telList = extras.getStringArrayList("telList");
            if (telList != null && !telList.isEmpty()) {
                mytel = telList.get(0);//酒店电话
            }
            mName = extras.getString("mName");
            mPrice = extras.getString("mPrice");
            mAddress = extras.getString("mAddress");
            mDescription = extras.getString("mDescription");
            level = extras.getString("level");
        }
        keziDetailsNameTv.setText("" + mName);
        // The yuan suffix is appended, so a price extra of 299 shows as 299元.
        keziDetailsPriceTv.setText("" + mPrice + "元");
        keziDetailsAddressTv.setText("" + mAddress);
        keziDetailsLevelTv.setText("" + level);
        keziDetailsDescriptionTv.setText("" + mDescription);

        //轮播图
        keziDetailsBanner.setDelayTime(3000);
        keziDetailsBanner.setBannerStyle(1);
        keziDetailsBanner.setIndicatorGravity(6);
        keziDetailsBanner.setBannerAnimation(Transformer.Default);
        keziDetailsBanner.isAutoPlay(true);
        // Each banner item is turned into a string and loaded center-cropped by Glide, so the
        // banner list is expected to hold image URLs.
        keziDetailsBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadImages(context, imageView, "" + o);
            }
        });
        keziDetailsBanner.setImages(deBanner);
        // start() comes after the images, loader, style and animation are set, so the banner
        // builds its pages with that setup.
        keziDetailsBanner.start();

        //详情图
        KeZiProDetilsAdapter adapter = new KeZiProDetilsAdapter();
        keziDetailsRecyview.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling, so the list does not pass its scroll events to a
        // nested-scrolling parent.
        keziDetailsRecyview.setNestedScrollingEnabled(false);
        keziDetailsRecyview.setAdapter(adapter);
        // The detail images go to the adapter after it is attached to the list.
        adapter.setNewData(dsImg);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.unified_head_back_layout, R.id.kezi_details_book_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.kezi_details_book_tv:
                //预定
                Bundle bundle = new Bundle();
                // The keys mName and mytel are the same ones KeZiResultActivity reads from its
                // extras.
                bundle.putString("mName", "" + mName);
                bundle.putString("mPrice", "" + mPrice);
                bundle.putString("mAddress", "" + mAddress);
                bundle.putString("level", "" + level);
                bundle.putString("mytel", "" + mytel);
                // Opens the address form and passes it the hotel data collected above.
                startActivity(KeZiAddressInfoActivity.class, bundle);
                break;
        }
    }
}
