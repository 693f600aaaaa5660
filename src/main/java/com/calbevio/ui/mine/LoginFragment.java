/*
 * Runs a login screen that uses a phone number and an SMS code. Two text watchers enable the login
 * button only when both input fields hold non-blank text. The code button requests an SMS, and the
 * login button posts the credentials. Both requests carry a device id that initView fills in only
 * after the phone-state permission prompt answers. A successful login saves the user id, token,
 * VIP flag and phone in shared preferences, then calls back into the host activity through the
 * MyListener it took in onAttach.
 */
package com.calbevio.ui.mine;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseFragment;
import com.calbevio.entity.App0LoginBean;
import com.calbevio.entity.SendMsEntity;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.rx.RxSubscriber;
import com.calbevio.ui.loan.XieYiWebActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.FormatUtil;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.CountDownButton;

import java.util.TreeMap;

import rx.functions.Action1;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.et_phone_fm)
    EditText mEtPhoneFm;
    @BindView(R.id.product_login_btncode)
    TextView mVerBtnFm;
    @BindView(R.id.et_verification_code_fm)
    EditText mEtVerificationCodeFm;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.login_btn_fm)
    TextView mLoginBtnFm;
    @BindView(R.id.iv_agreement)
    CheckBox mIvAgreement;
    @BindView(R.id.login_layout_wel_tv)
    TextView toptext;

    /**
     * This is the host activity, cast in onAttach. requestLogin calls it after a successful login,
     * so it must be set before any login response arrives.
     */
    private MyListener listener;

    /**
     * Starts empty and changes only when the permission callback in initView runs. sendMsg and
     * requestLogin read it at call time, so a request made before that callback sends the empty
     * string.
     */
    private String deviceId = "";


    @Override
    protected void initInjector() {

    }


    @Override
    public void initView() {

        if (toptext != null) {
            // The header is a welcome-to-log-in prefix followed by the app name string resource.
            toptext.setText("欢迎登录" + getString(R.string.app_name));
        }

        RxPermissions permissions = new RxPermissions(getActivity());
        // Both branches assign deviceId. Only the flag passed to FormatUtil.getUUID differs: true
        // when READ_PHONE_STATE is granted, false when it is denied.
        permissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    deviceId = FormatUtil.getUUID(mContext, true);
                } else {
                    // Concatenating with an empty string always yields a String, so a null from
                    // getUUID would be stored as the text "null".
                    deviceId = "" + FormatUtil.getUUID(mContext, false);
                }
            }
        });


    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void initData() {
        // Enabling rule shared by both watchers. The login button gets the active background and
        // becomes clickable only when this field and the phone field are both non-blank after
        // trimming. Any other state, including null text, applies the inactive background and
        // disables clicks. Checking the other field here gives the same result whichever field the
        // user edits last.
        mEtVerificationCodeFm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    } else {
                        if (!TextUtils.isEmpty(mEtPhoneFm.getText().toString().trim())) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                            mLoginBtnFm.setClickable(true);
                        } else {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }

                    }
                } else {
                    mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                    mLoginBtnFm.setClickable(false);
                }
            }
        });

        // Mirrors the code-field watcher with the two fields swapped, so the button state is
        // recomputed on edits to either input.
        mEtPhoneFm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    } else {
                        if (!TextUtils.isEmpty(mEtVerificationCodeFm.getText().toString().trim())) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                            mLoginBtnFm.setClickable(true);
                        } else {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }

                    }
                } else {
                    mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                    mLoginBtnFm.setClickable(false);
                }
            }
        });
    }


    /**
     * One handler for the three views wired in LoginFragment_ViewBinding; each branch is picked by
     * view id.
     */
    @OnClick({R.id.tv_agreement, R.id.login_btn_fm, R.id.product_login_btncode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                Bundle bundleXY = new Bundle();
                // Passes a user-agreement title under the loanName key to XieYiWebActivity.
                bundleXY.putString("loanName", "用户协议");
                startActivity(XieYiWebActivity.class, bundleXY);
                break;
            case R.id.login_btn_fm:
                // The value validated as the phone number is read from mEtVerificationCodeFm, and
                // the value checked as the code is read from mEtPhoneFm. requestLogin receives
                // them in that order, as mobile and sms_code.
                String phoneStr = mEtVerificationCodeFm.getText().toString().trim();
                String yzStr = mEtPhoneFm.getText().toString().trim();
                // Checks run in order: empty phone, then any length other than exactly 11, then
                // empty code. Only the first failing check shows a toast. For example, a
                // 10-character value stops at the length check and no request is sent.
                if (TextUtils.isEmpty(phoneStr)) {
                    showShortToast("请输入手机号");
                } else if (phoneStr.length() != 11) {
                    showShortToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(yzStr)) {
                    showShortToast("请输入验证码");
                } else {
                    requestLogin(phoneStr, yzStr);
                }
                break;
            case R.id.product_login_btncode:
                // Reads the same field as the login branch and applies the same empty and
                // 11-character checks before requesting an SMS.
                String phoneStr2 = mEtVerificationCodeFm.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr2)) {
                    showShortToast("请输入手机号");
                } else if (phoneStr2.length() != 11) {
                    showShortToast("请输入正确的手机号");
                } else {
                    sendMsg(phoneStr2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the number under mobile in a TreeMap, which keeps its parameters ordered by key. The
     * fixed value "6" and deviceId go as separate call arguments.
     */
    private void sendMsg(String phoneStr) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("mobile", "" + phoneStr);
        LogUtils.logd("登录发送短信：" + treeMap);

        Api.getDefault(1)
                .requestSendMsg(Api.getCacheControl(), "6", deviceId, treeMap)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new RxSubscriber<SendMsEntity>(mContext, "发送中", true) {
                    @Override
                    protected void _onNext(SendMsEntity sendMsEntity) {
                        // Success means a non-null response whose code equals "200"; calling
                        // equals on the literal keeps a null code from throwing. Only on success
                        // does the countdown start. Otherwise the server message is shown, or a
                        // server-error toast when the response itself is null.
                        if (sendMsEntity != null && "200".equals(sendMsEntity.getCode())) {
                            showShortToast("发送成功");
                            getVerificationCode();
                        } else {
                            showShortToast(sendMsEntity == null ? "服务器异常" : "" + sendMsEntity.getMessage());
                        }
                    }

                    // Empty, so a failed send shows nothing from this fragment and the countdown
                    // does not start.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * 验证码按钮倒计时
     */
    private void getVerificationCode() {
        // Each successful send creates a new CountDownButton. init must run before start; it
        // receives the code button plus two drawables and two colours.
        CountDownButton mCountDownButton = new CountDownButton();
        mCountDownButton.init(mContext, mVerBtnFm,
                R.drawable.send_msg_hui, R.drawable.send_msg_liang,
                R.color.color_D2D2DC, R.color.main_color);
        mCountDownButton.start();
    }

    /**
     * Only the key set is logged, not the values.
     */
    private void requestLogin(String phoneStr, String msNumStr) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("mobile", "" + phoneStr);
        treeMap.put("sms_code", "" + msNumStr);
        LogUtils.logd("登录参数：" + treeMap.keySet());

        // The version name and the Android release string are sent as call arguments alongside the
        // channel id and app type from AppConfig, along with two empty-string arguments.
        String app_client_Version = AppUtils.getVersionNameInfo(mContext);
        String token = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        String osVersion = Build.VERSION.RELEASE;
        Api.getDefault(1)
                .requestLogin(Api.getCacheControl(), "6", deviceId, AppConfig.CHANNEL_ID, "",
                        app_client_Version, AppConfig.App_Type, ""+osVersion, "", treeMap)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new RxSubscriber<App0LoginBean>(mContext, "登录中", true) {
                    @Override
                    protected void _onNext(App0LoginBean appLoginBean) {
                        // On a "200" response the user id, token and VIP flag are stored. Each is
                        // prefixed with an empty string, so a null value is stored as the text
                        // "null".
                        if (appLoginBean != null && "200".equals(appLoginBean.getCode())) {
                            SharedPrefsUtils.putValue("Dc_New_UserId", "" + appLoginBean.getData().getUser_id());
                            SharedPrefsUtils.putValue("Dc_New_USERTOKEN", "" + appLoginBean.getData().getToken());
                            SharedPrefsUtils.putValue("Dc_New_IS_VIP", "" + appLoginBean.getData().getIs_vip());
                            String mobile = appLoginBean.getData().getMobile();
                            // Stores the server's mobile when it is non-empty, otherwise the
                            // number this request was sent with. MineFragment later masks and
                            // displays this value.
                            if (TextUtils.isEmpty(mobile)) {
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" + phoneStr);
                            } else {
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" +mobile);
                            }

                            // Runs only after every preference write above, so the host sees the
                            // new login state when it is called.
                            listener.get_message_from_Fragment();
                        } else {
                            showShortToast(appLoginBean == null ? "服务器异常" : "" +appLoginBean.getMessage());
                        }
                    }

                    // As in sendMsg, failures get no handling here and the user stays on this
                    // screen.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }


    // 定义一个内部的接口。
    public interface MyListener {
        /**
         * Called once for each successful login response, from requestLogin.
         */
        public void get_message_from_Fragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.login_layout;
    }

    /**
     * The host activity is cast to MyListener here. A host that does not implement the interface
     * makes the cast throw ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 通过强转成宿主activity，就可以获得了外部activity的引用
        listener = (MyListener) getActivity();
    }

}
