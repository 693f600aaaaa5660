/*
 * Shows the booking saved in shared preferences: a hotel name under KEZIIS_DINGGOU and a phone
 * number under KEZIIS_DINGGOU_TEL. The header back button closes the screen.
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

public class KeZiMineJuanActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.kezi_mine_juan_tv)
    TextView keziMineJuanTv;

    @Override
    public int getLayoutId() {
        return R.layout.kezi_mine_juan_activity;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("我的预定");
    }

    @Override
    public void initData() {
        String dinggouTag = SharedPrefsUtils.getValue("KEZIIS_DINGGOU");
        String TEL = SharedPrefsUtils.getValue("KEZIIS_DINGGOU_TEL");
        // A null or empty stored name shows the no-booking text whatever the phone value is. With
        // name X and no phone, the text is the hotel label and X, then a new line with the phone
        // label and the none text.
        if (TextUtils.isEmpty(dinggouTag)) {
            keziMineJuanTv.setText("暂无预定");
        } else {
            keziMineJuanTv.setText("已预定酒店:" + dinggouTag + "\n客服电话:" + (TextUtils.isEmpty(TEL) ? "暂无" : TEL));
        }
    }

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }
}
