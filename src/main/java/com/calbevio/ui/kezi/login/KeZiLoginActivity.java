/*
 * Handles phone-number login with an SMS code. initView obtains a device id once the phone-state
 * permission request answers, and stores it. The text watchers in initData enable the login button
 * only while both inputs are non-empty. Tapping the code button validates the number and calls
 * sendMsg, whose success starts a countdown on that button. Tapping login validates the number,
 * the code and the agreement checkbox, then calls requestLogin. That call stores the returned user
 * id, token, VIP flag and phone in shared preferences and replaces this screen with the home
 * activity. Both requests send deviceId, so a request made before the permission callback runs
 * carries an empty id.
 */
package com.calbevio.ui.kezi.login;

import android.Manifest;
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
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.App0LoginBean;
import com.calbevio.entity.SendMsEntity;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.rx.RxSubscriber;
import com.calbevio.ui.kezi.KeZiHomeMainActivity;
import com.calbevio.ui.loan.XieYiWebActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.FormatUtil;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.CountDownButton;

import java.util.TreeMap;

import rx.functions.Action1;

public class KeZiLoginActivity extends BaseActivity {
    @BindView(R.id.login_layout_wel_tv)
    TextView toptext;
    @BindView(R.id.et_phone_fm)
    EditText mEtPhoneFm;
    @BindView(R.id.et_verification_code_fm)
    EditText mEtVerificationCodeFm;
    @BindView(R.id.product_login_btncode)
    TextView mVerBtnFm;
    @BindView(R.id.login_btn_fm)
    TextView mLoginBtnFm;
    @BindView(R.id.kezi_login_layout_check)
    CheckBox mIvAgreement;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    /**
     * Empty until the permission callback below sets it.
     */
    private String deviceId = "";

    @Override
    public int getLayoutId() {
        return R.layout.kezi_login_layout;
    }

    @Override
    public void initView() {
        if (null != toptext) {
            toptext.setText("欢迎登录" + getString(R.string.app_name));
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // Either answer yields an id. The grant result is passed straight to FormatUtil.getUUID,
        // and both branches save the result under "Dc_New_DEVICE_ID".
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    deviceId = FormatUtil.getUUID(mContext, true);
                    SharedPrefsUtils.putValue("Dc_New_DEVICE_ID", "" + deviceId);
                    LogUtils.logd("设备id:" + deviceId);
                } else {
                    deviceId = "" + FormatUtil.getUUID(mContext, false);
                    SharedPrefsUtils.putValue("Dc_New_DEVICE_ID", "" + deviceId);
                    LogUtils.logd("设备Android_id:" + deviceId);
                }
            }
        });
        // Only for this channel id does a long toast ask the user to read the agreement.
        if ("meizu".equals("" + AppConfig.CHANNEL_ID)) {
            showLongToast("请阅读用户协议");
        }
    }

    @Override
    public void initData() {
        // Despite its name, this field is read as the phone number in onViewClicked. Its watcher
        // and the one on mEtPhoneFm mirror each other: each checks its own trimmed text and the
        // other field's. Only when both are non-empty does the button get the active drawable and
        // become clickable; otherwise it gets the grey drawable and is made unclickable. The
        // button state is set here only after an edit.
        mEtVerificationCodeFm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    String phone = s.toString().trim();
                    // s.toString() never returns null, so this is an emptiness check on the
                    // trimmed text. For example, "   " counts as empty.
                    if (TextUtils.isEmpty("" + phone)) {
                        if (null != mLoginBtnFm) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mEtPhoneFm.getText().toString().trim())) {
                            if (null != mLoginBtnFm) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                                mLoginBtnFm.setClickable(true);
                            }
                        } else {
                            if (null != mLoginBtnFm) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                                mLoginBtnFm.setClickable(false);
                            }
                        }
                    }
                } else {
                    if (null != mLoginBtnFm) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    }
                }
            }
        });
        // This field is read as the SMS code in onViewClicked.
        mEtPhoneFm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    String code = s.toString().trim();
                    if (TextUtils.isEmpty("" + code)) {
                        if (null != mLoginBtnFm) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mEtVerificationCodeFm.getText().toString().trim())) {
                            if (null != mLoginBtnFm) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                                mLoginBtnFm.setClickable(true);
                            }
                        } else {
                            if (null != mLoginBtnFm) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                                mLoginBtnFm.setClickable(false);
                            }
                        }
                    }
                } else {
                    if (null != mLoginBtnFm) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initInjector() {

    }

    @OnClick({R.id.product_login_btncode, R.id.login_btn_fm, R.id.tv_agreement, R.id.tv_agreement2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_login_btncode:
                // The code button reads the number from mEtVerificationCodeFm and requires exactly
                // 11 characters after trimming. A 10-character entry therefore stops with a toast
                // and sends no request.
                String phonecode = mEtVerificationCodeFm.getText().toString().trim();
                if (TextUtils.isEmpty(phonecode)) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (phonecode.length() != 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                sendMsg(phonecode);
                break;
            case R.id.login_btn_fm:
                // Checks run in order: number empty, number length, code empty, agreement
                // unchecked. The first failure shows its toast and returns, so each tap shows at
                // most one message.
                String phone = mEtVerificationCodeFm.getText().toString().trim();
                String code = mEtPhoneFm.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showShortToast("请输入验证码");
                    return;
                }
                if (!mIvAgreement.isChecked()) {
                    showShortToast("请阅读并同意用户隐私声明");
                    return;
                }
                requestLogin(phone, code);
                break;
            // Both agreement links open the same page with the same loanName extra.
            case R.id.tv_agreement:
            case R.id.tv_agreement2:
                Bundle bundle = new Bundle();
                bundle.putString("loanName", "用户协议");
                startActivity(XieYiWebActivity.class, bundle);
                break;
        }
    }

    /**
     * 发送短信
     *
     * @param phone 手机号
     */
    private void sendMsg(final String phone) {
        // Only the mobile number goes into the map; "6" and deviceId are passed to requestSendMsg
        // as separate arguments.
        TreeMap<String, String> args = new TreeMap<>();
        args.put("mobile", phone + "");
        LogUtils.logd("登录发送短信：" + args);

        Api.getDefault(1)
                .requestSendMsg(Api.getCacheControl(), "6", deviceId, args)
                .compose(RxSchedulers.<SendMsEntity>io_main())
                .compose(this.<SendMsEntity>bindToLife())
                .subscribe(new RxSubscriber<SendMsEntity>(mContext, "发送中", true) {
                    @Override
                    protected void _onNext(SendMsEntity entity) {
                        // "200" is compared against the code turned into text, so a numeric code
                        // matches too. A null entity shows a generic server-error toast.
                        if (null != entity && "200".equals("" + entity.getCode())) {
                            showShortToast("发送成功");
                            getVerificationCode();
                        } else {
                            showShortToast(entity == null ? "服务器异常" : "" + entity.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    // 验证码按钮开始倒计时
    private void getVerificationCode() {
        // A new CountDownButton is created on each successful send and bound to the code button
        // with two drawables and two colors.
        CountDownButton countDownButton = new CountDownButton();
        countDownButton.init(mContext, mVerBtnFm, R.drawable.send_msg_hui, R.drawable.send_msg_liang,
                R.color.color_D2D2DC, R.color.main_color);
        countDownButton.start();
    }

    /**
     * @param phone   手机号
     * @param code    验证码
     */
    private void requestLogin(final String phone, String code) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobile", "" + phone);
        params.put("sms_code", "" + code);
        LogUtils.logd("登录参数：" + params);
        String appVersionName = AppUtils.getVersionNameInfo(mContext);
        // The login request carries the app version name and the Android release string alongside
        // deviceId and the channel id.
        String osVersion = Build.VERSION.RELEASE;

        Api.getDefault(1)
                .requestLogin(Api.getCacheControl(), "6", deviceId, AppConfig.CHANNEL_ID, "", appVersionName
                        , AppConfig.App_Type, osVersion + "", "", params)
                .compose(RxSchedulers.<App0LoginBean>io_main())
                .compose(this.<App0LoginBean>bindToLife())
                .subscribe(new RxSubscriber<App0LoginBean>(mContext, "登录中", true) {
                    @Override
                    protected void _onNext(App0LoginBean entity) {
                        if (null != entity && "200".equals(entity.getCode())) {
                            // Each value is stored as text, so a null user id, token or VIP flag
                            // is saved as "null".
                            SharedPrefsUtils.putValue("Dc_New_UserId", "" + entity.getData().getUser_id());
                            SharedPrefsUtils.putValue("Dc_New_USERTOKEN", "" + entity.getData().getToken());
                            SharedPrefsUtils.putValue("Dc_New_IS_VIP", "" + entity.getData().getIs_vip());
                            // The server's mobile is preferred. An empty or null value falls back
                            // to the number that was typed.
                            String mobile = entity.getData().getMobile();
                            if (TextUtils.isEmpty(mobile)) {
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" + phone);
                            } else {
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" + mobile);
                            }
                            // The keyboard is closed before leaving, and finish() removes this
                            // activity so that going back from the home screen does not return to
                            // login.
                            AppUtils.closeKeyboard(KeZiLoginActivity.this);
                            startActivity(KeZiHomeMainActivity.class);
                            finish();
                        } else {
                            showShortToast(entity == null ? "服务器异常" : "" + entity.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
