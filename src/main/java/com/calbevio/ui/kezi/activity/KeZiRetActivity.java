/*
 * Shows a fixed "under review" screen for a pending booking. initView sets the title, and initData
 * builds the message from two values read from SharedPrefsUtils under the KEZIIS_DINGGOU keys,
 * which something else must store. The only interaction is the back layout, which closes the
 * screen.
 */
package com.calbevio.ui.kezi.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseActivity;
import com.calbevio.util.SharedPrefsUtils;

public class KeZiRetActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.kezi_resutl_title_tv)
    TextView keziResutlTitleTv;
    @BindView(R.id.kefu_dianhua_tv)
    TextView kefuDianhuaTv;

    @Override
    public int getLayoutId() {
        return R.layout.kezi_result_activity2;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("审核中");
    }

    @Override
    public void initData() {
        // The stored booking name is inserted into the sentence exactly as read, with no empty
        // check.
        String dinggouTag = SharedPrefsUtils.getValue("KEZIIS_DINGGOU");
        String TEL = SharedPrefsUtils.getValue("KEZIIS_DINGGOU_TEL");
        keziResutlTitleTv.setText("您已经预定了" + dinggouTag + "酒店，信息正在审核中，请等待审核完成后再提交新的预定。");

        // The phone label is replaced only when a number is stored; otherwise the layout's own
        // text stays visible.
        if (!TextUtils.isEmpty(TEL)) {
            kefuDianhuaTv.setText("客服电话:" + TEL);
        }

    }

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }
}
