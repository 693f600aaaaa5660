/*
 * Shows an about screen. initView sets the header title, and initData sends one request for the
 * about info. When the response code is "200", its title, content and icon fill the name text, the
 * content text and the icon image; any other response shows a short toast instead. The request is
 * composed with RxSchedulers.io_main and with this activity's bindToLife.
 */
package com.calbevio.ui.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.App0AboutBean;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;

import java.util.TreeMap;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tv)
    TextView unifiedHeadTitleRightTv;
    @BindView(R.id.unified_head_title_right_iv)
    ImageView unifiedHeadTitleRightIv;
    @BindView(R.id.unified_head_title_right_rl)
    RelativeLayout unifiedHeadTitleRightRl;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Left empty because this screen has nothing to inject.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("关于我们");
    }

    @Override
    public void initData() {
        getAboutInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_layout;
    }

    /**
     * Tapping the back area in the shared header closes this screen.
     */
    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    private void getAboutInfo(){

        // No extra parameters are sent, so the map stays empty. The TreeMap would keep any added
        // keys in sorted order.
        TreeMap<String, String> params = new TreeMap<>();
        Api.getDefault(1)
                .requestAboutInfo(Api.getCacheControl(), "6",params)
                .compose(RxSchedulers.<App0AboutBean>io_main())
                .compose(this.<App0AboutBean>bindToLife())
                .subscribe(new MyRxSubscriber<App0AboutBean>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(App0AboutBean responseBody) {

                        // The null check comes first, so getCode and getData run only on a real
                        // body. The code is compared as a string, so only an exact "200" counts as
                        // success.
                        if(responseBody!=null&& "200".equals(responseBody.getCode())){
                            // Prefixing with "" makes a String from any value, so a null title is
                            // shown as the text "null" instead of throwing.
                            tvName.setText(""+responseBody.getData().getTitle());
                            tvContent.setText(""+responseBody.getData().getContent());
                            // Glide loads the icon address into the image view using this
                            // activity's context.
                            Glide.with(mContext).load(""+responseBody.getData().getIcon()).into(ivIcon);
                        }else{
                            // A null body gets a fixed message; otherwise the server's own message
                            // is shown, with "" making a String of it.
                            showShortToast(responseBody==null ? "服务器异常" : ""+responseBody.getMessage());
                        }

                    }


                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}
