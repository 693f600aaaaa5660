/*
 * Confirms a hotel booking. initView sets the title. initData reads the hotel name and phone from
 * the extras, stores both in shared preferences and shows them. Tapping the service-phone text
 * opens the dialer with that number when one is present.
 */
package com.calbevio.ui.kezi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseActivity;
import com.calbevio.util.SharedPrefsUtils;

public class KeZiResultActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.kefu_dianhua_tv)
    TextView kefuDianhuaTv;
    @BindView(R.id.kezi_resutl_title_tv)
    TextView titleTv;

    /**
     * Set in initData and read by the click handler. An empty value means there is no phone, and
     * dialing is then skipped.
     */
    private String mytel = "";

    @Override
    public int getLayoutId() {
        return R.layout.kezi_result_activity2;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("预定结果");
    }

    @Override
    public void initData() {
        String mName = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The empty-string defaults cover both a missing key and a null value, so the later
            // text never holds null.
            mName = extras.getString("mName", "");
            mytel = extras.getString("mytel", "");
        }
        //保存预定
        SharedPrefsUtils.putValue("KEZIIS_DINGGOU", mName);
        // Both values are written each time this screen loads, including empty ones.
        SharedPrefsUtils.putValue("KEZIIS_DINGGOU_TEL", mytel);
        titleTv.setText("您已成功预定" + mName + "酒店，信息正在审核中，请保持电话畅通。");
        // An empty phone shows a placeholder label instead of a number.
        if (TextUtils.isEmpty(mytel)) {
            kefuDianhuaTv.setText("客服电话:暂无");
        } else {
            kefuDianhuaTv.setText("客服电话:" + mytel);
        }
    }

    @OnClick({R.id.unified_head_back_layout, R.id.kefu_dianhua_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.kefu_dianhua_tv:
                if (!TextUtils.isEmpty(mytel)) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user places
                    // the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mytel)));
                }
                break;
        }
    }
}
