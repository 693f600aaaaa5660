/*
 * Runs the startup screen. It records the channel, sends a one-time activation track request, and
 * after an 800 ms delay asks the server which app flow to show, then opens the matching next
 * screen. A "200" reply to the activation request stores a flag, so later launches skip that
 * request. In the flow reply, a value of "1" or "0" picks one of two screen sets, and whether a
 * user id is stored picks login or home within that set. A failed flow request falls back to the
 * first set. Every navigation finishes the splash screen, so pressing back does not return to it.
 */
package com.calbevio;

import android.text.TextUtils;

import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.appconfig.ChannelUtil;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.AppTrackEntity;
import com.calbevio.entity.SplashAbEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.rx.RxSubscriber;
import com.calbevio.ui.kezi.KeZiHomeMainActivity;
import com.calbevio.ui.kezi.login.KeZiLoginActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.LogUtils;
import com.calbevio.util.PhoneUtils;
import com.calbevio.util.SharedPrefsUtils;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity {


    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_layout;
    }

    @Override
    public void initView() {

        ChannelUtil.setChannidInfo(mContext);

        // The flag is written only after a successful track reply, so a failed or unanswered
        // request is sent again on the next launch.
        if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_IS_ACTIVITION"))){

            getappActivationTrack();
        }

        // Keeps the splash layout on screen for at least 800 ms before the flow request starts;
        // only that request's reply moves off this screen.
        Observable.timer(800, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long along) {
                        getAbInfo();
                    }
                });

    }

    @Override
    public void initData() {

    }

    /**
     * Sends the app version, OS version, platform name and channel with an empty extra-parameter
     * map. Only a reply whose code is "200" changes anything: it sets the activation flag, while
     * other replies and errors are ignored.
     */
    private void getappActivationTrack(){
        TreeMap<String, String> strMap = new TreeMap<>();
        String appv = AppUtils.getVersionNameInfo(mContext);
        String osVersion = PhoneUtils.getSystemVersion();
        String androidSystem = "android";
        Api.getDefault(1).requestAppTrack(Api.getCacheControl(), "6",appv,""
                ,"" + osVersion,androidSystem, AppConfig.CHANNEL_ID,strMap)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new RxSubscriber<AppTrackEntity>(mContext,"获取中",false) {
                    @Override
                    protected void _onNext(AppTrackEntity o) {
                        if (o != null && "200".equals(o.getCode())){
                            SharedPrefsUtils.putValue("Dc_New_IS_ACTIVITION","1");
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Requests the flow switch for this version and channel. A scalar of "1" leads to the KeZi
     * login or home screen, and "0" leads to StartActivity or MainActivity. Any other scalar, or a
     * code other than "200", opens nothing and leaves the splash showing.
     */
    private void getAbInfo(){

        TreeMap<String, String> strMap = new TreeMap<>();
        String appv = AppUtils.getVersionNameInfo(mContext);
        Api.getDefault(1).requestAppAB(Api.getCacheControl(), "6",appv
                        ,(AppConfig.CHANNEL_ID + ""),strMap)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<SplashAbEntity>(mContext,"",false) {
                    @Override
                    protected void _onNext(SplashAbEntity splashAbEntity) {

                        if (splashAbEntity != null && "200".equals(splashAbEntity.getCode() + "")){
                            // Appending "" turns the scalar into text before comparing it, so a
                            // numeric 1 becomes "1" and matches the same way a string would.
                            String scalar = splashAbEntity.getData().getScalar() +"";
                            LogUtils.logd("scalar:" + scalar );
                            if ("1".equals(scalar)){
                                // The stored user id decides between the login screen and the home
                                // screen within the chosen flow.
                                if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId") +"")){
                                    startActivity(KeZiLoginActivity.class);
                                    finish();
                                }else {
                                    startActivity(KeZiHomeMainActivity.class);
                                    finish();
                                }
                            }else
                                if ("0".equals(scalar)){
                                if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId") +"")){
                                    startActivity(StartActivity.class);
                                    finish();
                                }else {
                                    startActivity(MainActivity.class);
                                    finish();
                                }

                            }


                        }

                    }

                    @Override
                    protected void _onError(String s) {
                        // On a failed request the routing matches the "1" branch, so errors fall
                        // back to the KeZi login or home screen.
                        if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId") +"")){
                            startActivity(KeZiLoginActivity.class);
                            finish();
                        }else {
                            startActivity(KeZiHomeMainActivity.class);
                            finish();
                        }
                    }
                });
    }
}
