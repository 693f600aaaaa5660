/*
 * Runs the app's main screen, where a four-button tab bar swaps fragments inside one frame
 * container. Each tab's fragment is created once and then hidden or shown, so it keeps its state.
 * At start-up it sets the channel info, requests runtime permissions and shows the home fragment.
 * It then asks the server for update info and, if the server flags an update, offers a dialog that
 * downloads the new APK and reports progress. The download manager follows the activity's resume
 * and pause, and the user must press back twice within two seconds to quit.
 */
package com.calbevio;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.appconfig.ChannelUtil;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.UpdateEntity;
import com.calbevio.rx.AppManager;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.loan.LoanFragment;
import com.calbevio.ui.main.MainFragment;
import com.calbevio.ui.mine.LoginFragment;
import com.calbevio.ui.mine.MineFragment;
import com.calbevio.util.AppDownloadManager;
import com.calbevio.util.AppUtils;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.dialog.DownloadDialog2;
import com.calbevio.view.dialog.NotiificationDialog;
import com.calbevio.view.dialog.UppDialog;

import java.util.TreeMap;

import rx.functions.Action1;

/**
 * Implements LoginFragment.MyListener so the login fragment can call back into
 * get_message_from_Fragment to move the user to the mine tab.
 */
public class MainActivity extends BaseActivity implements LoginFragment.MyListener {

    @BindView(R.id.act_main_two_layout)
    LinearLayout actMainTwoLayout;
    @BindView(R.id.main_two_fl_body)
    FrameLayout mainTwoFlBody;
    @BindView(R.id.main_tabbar_radio1)
    RadioButton mainTabbarRadio1;
    @BindView(R.id.main_tabbar_radio2)
    RadioButton mainTabbarRadio2;
    @BindView(R.id.main_tabbar_radio3)
    RadioButton mainTabbarRadio3;
    @BindView(R.id.main_tabbar_radio4)
    RadioButton mainTabbarRadio4;
    /**
     * The fragment now visible in main_two_fl_body. switchContent hides it before showing the
     * target, so it has to be set by mainhomeOnClick before any tab switch, or every switch is a
     * no-op.
     */
    private Fragment currentFragment;
    /**
     * Tab fragments are created lazily and then reused, so a tab keeps its state when the user
     * leaves it and comes back.
     */
    private MainFragment mainFragment;
    private LoanFragment loanFragment;
    private LoginFragment loginFragment;
    private MineFragment mineFragment;
    private FragmentManager fragmentManager;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast rather than exit.
     */
    private long mExitTime = 0;
    private AppDownloadManager mDownloadManager;
    private boolean isBindService;
    private DownloadDialog2 downloadDialog2;

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        ChannelUtil.setChannidInfo(mContext);
        // The guard keeps a single download manager if initView runs again, so onResume and
        // onPause always talk to the same instance.
        if (mDownloadManager == null) {
            mDownloadManager = new AppDownloadManager(this);
        }
        //初始化权限
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        // Asks for phone-state, network, Wi-Fi and storage permissions in one request. The
        // subscriber's callback takes no action on the result.
        rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
        // fragmentManager must be assigned before mainhomeOnClick, which uses it to add the first
        // fragment.
        fragmentManager = getSupportFragmentManager();
        mainFragment = new MainFragment();
        mainhomeOnClick(mainFragment);

    }

    @Override
    public void initData() {
        getUppInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }




    @OnClick({R.id.main_tabbar_radio1, R.id.main_tabbar_radio2, R.id.main_tabbar_radio3, R.id.main_tabbar_radio4})
    public void onViewClicked(View view) {
        // Only radio buttons 1, 2 and 4 have cases here. Each case creates its fragment on first
        // use and hands it to switchContent.
        switch (view.getId()) {
            case R.id.main_tabbar_radio1:
                if (mainFragment == null)
                    mainFragment = new MainFragment();
                switchContent(mainFragment);
                break;
            case R.id.main_tabbar_radio2:
                if (loanFragment == null)
                    loanFragment = new LoanFragment();
                switchContent(loanFragment);
                break;
            case R.id.main_tabbar_radio4:
                // With no stored user id (missing or empty), the fourth tab shows the login
                // fragment; once an id is stored it shows the mine fragment.
                if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId"))){
                    if (loginFragment == null)
                        loginFragment = new LoginFragment();
                    switchContent(loginFragment);
                } else {
                    if (mineFragment == null)
                        mineFragment = new MineFragment();
                    switchContent(mineFragment);
                }
                break;
        }
    }

    //刚打开的时候默认加载第一个fragment
    public void mainhomeOnClick(Fragment from) {
        // Uses a plain add instead of switchContent because currentFragment is still null here,
        // and switchContent would do nothing.
        mainTabbarRadio1.setChecked(true);
        fragmentManager.beginTransaction().add(R.id.main_two_fl_body, from).commit();
        currentFragment = from;

    }

    /**
     * 多个fragment之间进行切换
     *
     * @param to 要进入的tab的fragment
     */
    public void switchContent(Fragment to) {
        // Does nothing when nothing is shown yet or the target is already current. A fragment is
        // added on its first visit and only shown on later visits. Hiding the old fragment leaves
        // one visible fragment, and commitAllowingStateLoss avoids the exception a commit throws
        // after the state is saved.
        if (currentFragment != null && currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(currentFragment).add(R.id.main_two_fl_body, to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }



    @Override
    public void get_message_from_Fragment() {
        mainTabbarRadio4.setChecked(true);
        if (mineFragment == null)
            mineFragment = new MineFragment();
        switchContent(mineFragment);
    }
    /**
     * Lets other code jump to the second tab. It checks its radio button and shows the loan
     * fragment, creating it if needed.
     */
    public void  showMore(){
        mainTabbarRadio2.setChecked(true);
        if (loanFragment == null)
            loanFragment = new LoanFragment();
        switchContent(loanFragment);
    }


    /**
     * 推送权限弹窗
     */
    private void showPermission() {
        // The stored flag is set by either dialog button, so the prompt stops appearing once the
        // user has answered. It only appears while notifications are disabled.
        if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_IS_NOTIFICATION"))) {
            boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
            LogUtils.logd("通知权限：" + isOpened);
            if (!isOpened) {
                NotiificationDialog dialog = NotiificationDialog.newInstance(NotiificationDialog.class, new Bundle());
                dialog.show(getSupportFragmentManager(), NotiificationDialog.class.getName());
                //取消
                dialog.setNoOnclickListener(new NotiificationDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        SharedPrefsUtils.putValue("Dc_New_IS_NOTIFICATION", "yes");

                    }
                });
                //同意
                dialog.setYesOnclickListener(new NotiificationDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        SharedPrefsUtils.putValue("Dc_New_IS_NOTIFICATION", "yes");
                        // Tries to open the app's notification settings first. If starting that
                        // activity throws, it falls back to the app details settings screen for
                        // this package.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取更新信息
     */
    private void getUppInfo() {
        // The parameter map is sent empty; the version name and channel id travel as separate
        // arguments.
        TreeMap<String, String> params = new TreeMap<>();
        String versionName = AppUtils.getVersionNameInfo(mContext);
        LogUtils.logd("APP更新：" + versionName);
        Api.getDefault(1).requestAppUpdate(Api.getCacheControl(), "6", AppConfig.CHANNEL_ID, versionName, params)
                .compose(RxSchedulers.<UpdateEntity>io_main())
                .compose(this.<UpdateEntity>bindToLife())
                .subscribe(new MyRxSubscriber<UpdateEntity>(mContext, "", false) {
                    @Override
                    protected void _onNext(UpdateEntity updateEntity) {
                        // Only a response with code "200" is acted on. Any other code, and any
                        // request error, is silently ignored.
                        if (updateEntity != null && "200".equals(updateEntity.getCode())) {
                            final String urls = updateEntity.getData().getApp_url();
                            final String update_content = updateEntity.getData().getUpdate_content();
                            // Appending "" turns the flags into strings whatever type the getters
                            // return, so an int 1 becomes "1". An is_force of "1" means a forced
                            // update and "0" an optional one. Any other value, or an empty URL,
                            // shows no dialog.
                            final String is_update = updateEntity.getData().getIs_update() + "";
                            final String is_force = updateEntity.getData().getIs_force() + "";
                            if ("1".equals(is_update)) {
                                //强制更新
                                if ("1".equals(is_force + "")) {
                                    if (!TextUtils.isEmpty(urls)) {
                                        showUpdateDialog(true, update_content + "", urls + "");
                                    }
                                } else if ("0".equals(is_force + "")) {
                                    if (!TextUtils.isEmpty(urls)) {
                                        showUpdateDialog(false, update_content + "", urls + "");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //显示更新dailog
    private void showUpdateDialog(final boolean isUpp, String uppContent, final String urls) {
        // Passes the update text and the forced flag to the dialog. The two dialog_* flags are set
        // to false.
        Bundle bundle = new Bundle();
        bundle.putString("UppContent", uppContent + "");
        bundle.putBoolean("isUpp", isUpp);
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        final UppDialog uppDialog = UppDialog.newInstance(UppDialog.class, bundle);
        uppDialog.show(getSupportFragmentManager(), UppDialog.class.getName());

        uppDialog.setUppOnclickListener(new UppDialog.onUppOnclickListener() {
            @Override
            public void onUppClick(View view) {
                // The progress listener is set on each button click. The dialog is dismissed once
                // current equals max with max non-zero; for example, 0 of 0 at the start leaves it
                // open, while 512 of 512 closes it.
                mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                    @Override
                    public void update(int current, int max) {
                        if (uppDialog != null) {
                            uppDialog.setProgress(current, max);
                            if (current == max && max != 0) {
                                uppDialog.dismiss();
                            }
                        }
                    }
                });
                //在下载前删掉旧版本的包
                AppDownloadManager.removeOldApk();
                mDownloadManager.downloadApk(mContext, urls);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks guard the lifecycle calls in case initView hasn't created the manager yet.
        if (mDownloadManager != null) {
            mDownloadManager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDownloadManager != null) {
            mDownloadManager.onPause();
        }
    }

    private void _exit() {
        // Two-second window: a press at time t shows the toast and records t. A second press at
        // t+1500 exits, but one at t+2500 shows the toast again and resets the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            //退出程序
            AppManager.getAppManager().finishAllActivity();
            overridePendingTransition(R.anim.push_bottom_out, R.anim.push_bottom_out);
            System.exit(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments or finishes just this activity; every press goes through
        // _exit.
        _exit();
    }
}
