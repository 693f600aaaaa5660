/*
 * Shows the phone number stored under "Dc_New_UserPhone" and routes four rows to the about,
 * feedback, KeZiMineJuanActivity and setup screens. The number is read in initView and again
 * whenever the fragment becomes visible, so a value saved while it was hidden appears on return.
 */
package com.calbevio.ui.kezi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseFragment;
import com.calbevio.ui.kezi.activity.KeZiAboutActivity;
import com.calbevio.ui.kezi.activity.KeZiMineJuanActivity;
import com.calbevio.ui.kezi.activity.KeZiSetUpActivity;
import com.calbevio.ui.mine.FeedBackActivity;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;

public class KeZiMineFragment extends BaseFragment {
    @BindView(R.id.kezi_personal_phone_tv)
    TextView keziPersonalPhoneTv;


    @Override
    protected void initView() {
        keziPersonalPhoneTv.setText(""+SharedPrefsUtils.getValue("Dc_New_UserPhone"));

    }

    @Override
    protected void initData() {

    }



    /**
     * ButterKnife binds one handler to all four ids; the switch picks the screen, and any other id
     * does nothing.
     */
    @OnClick({R.id.kezi_personal_relayout1, R.id.kezi_personal_relayout2, R.id.kezi_personal_relayout3, R.id.kezi_personal_relayout4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kezi_personal_relayout1:
                //关于我们
                startActivity(KeZiAboutActivity.class);
                break;
            case R.id.kezi_personal_relayout2:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.kezi_personal_relayout3:
                startActivity(KeZiMineJuanActivity.class);
                break;
            case R.id.kezi_personal_relayout4:
                startActivity(KeZiSetUpActivity.class);
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        LogUtils.logd("hidden："+hidden);
        // Only a change to visible refreshes the text; hiding leaves it as it is.
        if (!hidden){
            keziPersonalPhoneTv.setText(""+SharedPrefsUtils.getValue("Dc_New_UserPhone"));
        }

        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.kezi_personal_fragment;
    }

    @Override
    protected void initInjector() {

    }
}
