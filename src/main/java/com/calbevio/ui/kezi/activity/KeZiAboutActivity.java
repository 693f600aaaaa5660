/*
 * Shows a fixed "about" page. initView sets the header title, and initData fills in the app name
 * from resources, a hard-coded description and a logo image through getAboutInfo. Tapping the
 * header back area closes the screen.
 */
package com.calbevio.ui.kezi.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseActivity;

public class KeZiAboutActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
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

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("关于我们");
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initData() {
        getAboutInfo();
    }

    /**
     * Bound only to the header back layout, so it needs no view parameter to tell sources apart.
     */
    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    /**
     * Everything shown here comes from constants and resources; there is no network or intent
     * input, so the page is the same on every launch.
     */
    private void getAboutInfo() {
        tvName.setText("" + getString(R.string.app_name));
        tvContent.setText("想住就找应急屋，3分钟预定，10分钟下单,越订越优惠。");
        ivIcon.setImageResource(R.mipmap.yingjiwu_logo2);
    }
}
