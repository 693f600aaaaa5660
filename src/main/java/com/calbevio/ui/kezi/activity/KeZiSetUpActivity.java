/*
 * Runs a settings screen with three actions, all routed through onViewClicked by view id. It shows
 * the current cache size on open. Clearing the cache asks for confirmation first, then reports the
 * amount freed. Logging out asks for confirmation, blanks the stored user values, sends an
 * app-cancel request with the still-stored token, blanks the token, finishes every activity
 * tracked by AppManager and opens LoginActivity.
 */
package com.calbevio.ui.kezi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.AppCancelEntity;
import com.calbevio.rx.AppManager;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.rx.RxSubscriber;
import com.calbevio.ui.mine.LoginActivity;
import com.calbevio.util.CacheUtil;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.dialog.ExitDialog;

import java.util.TreeMap;

public class KeZiSetUpActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.setup_mb_tv)
    TextView setupMbTv;
    @BindView(R.id.set_up_clear_relayout)
    RelativeLayout setUpClearRelayout;
    @BindView(R.id.cancel_btn_tv)
    TextView cancelBtnTv;

    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;

    @Override
    public int getLayoutId() {
        return R.layout.kezi_set_up_activity;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("设置");

        // Reading the cache size may throw; on failure the trace is printed and the label keeps
        // its layout text.
        try {
            String totalCacheSize = CacheUtil.getTotalCacheSize(this);
            setupMbTv.setText("" + totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.set_up_clear_relayout, R.id.cancel_btn_tv})
    public void onViewClicked(View view) {
        // Final so the anonymous button listeners below can dismiss this same dialog.
        final NormalDialog dialog2;
        // The animations are built on every click, but only the clear-cache branch uses them.
        BounceTopEnter  mBasIn = new BounceTopEnter();
        SlideBottomExit mBasOut = new SlideBottomExit();
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.set_up_clear_relayout:
                dialog2 = new NormalDialog(this);
                dialog2.content("是否确定清除缓存?")
                        .style(NormalDialog.STYLE_TWO)
                        .titleTextSize(23)
                        .showAnim(mBasIn)
                        .dismissAnim(mBasOut)
                        .show();

                // The listeners go to the dialog's buttons in order: the first only dismisses, and
                // the second clears the cache.
                dialog2.setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {

                                dialog2.dismiss();

                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {

                                //清除缓存
                                try{
                                    // The size is read before clearing so the toast can report how
                                    // much was removed; reading it afterwards would report the
                                    // emptied size.
                                    String totalCacheSize = CacheUtil.getTotalCacheSize(mContext);
                                    CacheUtil.clearAllCache(mContext);
                                    // The label is set to a fixed "0KB" instead of being measured
                                    // again.
                                    setupMbTv.setText("0KB");
                                    showShortToast("清除"+totalCacheSize+"缓存");
                                }catch (Exception e) {
                                    e.printStackTrace();
                                    showShortToast("清除缓存失败");
                                }

                                dialog2.dismiss();

                            }
                        }
                );
                break;
            case R.id.cancel_btn_tv:

                Bundle bundle = new Bundle();
                // The dialog is created with an empty bundle, so it gets no arguments.
                ExitDialog exitDialog = ExitDialog.newInstance(ExitDialog.class, bundle);
                exitDialog.show(getSupportFragmentManager(), ExitDialog.class.getName());
                // The yes-listener is attached after show(); only the yes path is handled here.
                exitDialog.setYesOnclickListener(new ExitDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        // User id, phone and VIP flag are blanked first, but the token must
                        // survive until getappCancel has read it; moving the token reset above
                        // that call would send an empty token.
                        SharedPrefsUtils.putValue("Dc_New_UserId", "");
                        SharedPrefsUtils.putValue("Dc_New_UserPhone", "");
                        SharedPrefsUtils.putValue("Dc_New_IS_VIP", "");
                        getappCancel();
                        SharedPrefsUtils.putValue("Dc_New_USERTOKEN", "");
                        // Every tracked activity, this one included, is finished before the login
                        // screen starts, so back navigation cannot return to a logged-out screen.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    }
                });
                break;
        }


    }
    /**
     * Sends the app-cancel request with an empty parameter map and the stored token, through the
     * project's scheduler and lifecycle transformers. Both callbacks are empty, so the result,
     * success or error, has no effect on the logout that follows.
     */
    private void getappCancel() {
        TreeMap<String, String> map = new TreeMap<String, String>();
        // The logged map is always empty at this point.
        LogUtils.logd("App退出打点：" + map);
        String token = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        Api.getDefault(1).requestAppCancel(Api.getCacheControl(), token, map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new RxSubscriber<AppCancelEntity>(mContext, "获取中", false) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(AppCancelEntity mUpdateEntity) {

                    }
                });
    }
}
