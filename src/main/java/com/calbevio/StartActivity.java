/*
 * Shows a start screen whose image and two layout areas all open the login screen;
 * StartActivity_ViewBinding wires those three views to startImg.
 */
package com.calbevio;

import butterknife.OnClick;

import com.calbevio.base.BaseActivity;
import com.calbevio.ui.mine.LoginActivity;

public class StartActivity extends BaseActivity {


    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.start_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.start_img, R.id.str_click_relayout2, R.id.str_click_relayout})
    public void startImg(){
        startActivity(LoginActivity.class);
        // Finishing after starting login keeps this screen off the back stack.
        finish();
    }


}
