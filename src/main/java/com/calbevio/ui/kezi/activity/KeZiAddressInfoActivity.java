/*
 * Booking form screen. It reads a listing's name, price, address, level and phone from the launch
 * intent and shows them read-only, then collects the guest's name and ID card number. On confirm,
 * both inputs must be non-empty before a request is sent. A non-null response opens
 * KeZiResultActivity with the listing name and phone, and this screen finishes. Any error shows a
 * toast and leaves the form open.
 */
package com.calbevio.ui.kezi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.KeZiJuanEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.util.LogUtils;

import java.util.TreeMap;

public class KeZiAddressInfoActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.center_name_edit)
    EditText centerNameEdit;
    @BindView(R.id.center_name_edit2)
    EditText centerNameEdit2;
    @BindView(R.id.center_tv4)
    TextView centerTv4;
    @BindView(R.id.center_go4)
    ImageView centerGo4;
    @BindView(R.id.cerfication_on_layout4)
    LinearLayout cerficationOnLayout4;
    @BindView(R.id.center_address_edit)
    TextView centerAddressEdit;
    @BindView(R.id.certification_center_btn_tv)
    TextView certificationCenterBtnTv;
    @BindView(R.id.center_address_edit88)
    TextView adsPhone;
    @BindView(R.id.center_name_edit22)
    TextView centerNameEdit22;
    @BindView(R.id.center_name_edit222)
    TextView centerNameEdit222;

    /**
     * These start as empty strings, but extras.getString returns null for a missing key, and the
     * concatenations in initView then display the text "null".
     */
    private String mName = "";
    private String mPrice = "";
    private String mAddress = "";
    private String mDescription = "";

    private String level = "";
    private String mytel = "";

    @Override
    public int getLayoutId() {
        return R.layout.kezi_address_info;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("预定信息填写");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mName = extras.getString("mName");
            mPrice = extras.getString("mPrice");
            mAddress = extras.getString("mAddress");
            level = extras.getString("level");
            mytel = extras.getString("mytel");
        }
        centerNameEdit22.setText("" + mName);
        centerNameEdit222.setText("" + mAddress);
        centerTv4.setText("" + level);
        centerAddressEdit.setText("" + mPrice + "元");
        // TextUtils.isEmpty treats null and "" alike, so a missing phone shows the placeholder
        // instead of "null".
        if (TextUtils.isEmpty(mytel)) {
            adsPhone.setText("暂无");
        } else {
            adsPhone.setText("" + mytel);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.certification_center_btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.certification_center_btn_tv:
                // Both inputs are trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String name = centerNameEdit.getText().toString().trim();
                String idCard = centerNameEdit2.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast("请输入您的姓名");
                    return;
                }

                // The name is checked first, so each tap shows at most one prompt, about the first
                // empty field.
                if (TextUtils.isEmpty(idCard)) {
                    showShortToast("请输入您的身份证");
                    return;
                }
                subJuanInfo();
                break;
        }
    }

    private void subJuanInfo() {
        // A TreeMap keeps the request parameters ordered by key, here "key" before "postcode".
        TreeMap<String, String> params = new TreeMap<>();
        params.put("key", AppConfig.App_key2 + "");
        params.put("postcode", "215001");
        // the service key is kept out of the log
        LogUtils.logd("预定：" + params.get("postcode"));
        Api.getDefault(5).requestYouHui(Api.getCacheControl(), params)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<KeZiJuanEntity>(mContext, "预定中", true) {
                    @Override
                    protected void _onNext(KeZiJuanEntity entity) {
                        // A null entity does nothing at all: no toast and no navigation, so the
                        // form stays open.
                        if (entity != null) {
                            showLongToast("预定成功");
                            // The next screen gets the listing name and phone from the intent
                            // extras, not the name the user typed.
                            Bundle bundle = new Bundle();
                            bundle.putString("mName", "" + mName);
                            bundle.putString("mytel", "" + mytel);
                            startActivity(KeZiResultActivity.class, bundle);
                            // Finishing removes the form from the back stack, so going back from
                            // the result screen does not return here.
                            finish();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Every failure produces the same short toast; the form keeps its input,
                        // so the user can tap confirm again.
                        showShortToast("网络有误");
                    }
                });
    }

}
