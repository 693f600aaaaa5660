/*
 * Runs phone-number and SMS-code login: the user requests a code and types it in, and a successful
 * login stores the session in shared preferences and opens MainActivity. initView asks for
 * READ_PHONE_STATE and fills deviceId from FormatUtil.getUUID whichever way the user answers. Both
 * network calls send that deviceId, so it stays empty until the permission callback has run.
 * initData adds watchers on both inputs that keep the login button clickable only while both hold
 * text. onViewClicked validates input before calling sendMsg or requestLogin, and each request
 * passes through RxSchedulers.io_main and bindToLife before reaching its RxSubscriber.
 */
package com.calbevio.ui.mine;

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
import com.calbevio.MainActivity;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseActivity;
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

import java.util.Map;
import java.util.TreeMap;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {

    /**
     * Device identifier sent with both requests. It starts empty and is replaced by the permission
     * callback in initView.
     */
    private String deviceId = "";

    @Override
    protected void initInjector() {
    }

    @BindView(R.id.login_layout_wel_tv)
    TextView toptext;



    @BindView(R.id.et_phone_fm)
    EditText mEtPhoneFm;
    @BindView(R.id.product_login_btncode)
    TextView mVerBtnFm; //获取验证码
    @BindView(R.id.et_verification_code_fm)
    EditText mEtVerificationCodeFm;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.login_btn_fm)
    TextView mLoginBtnFm;
    @BindView(R.id.iv_agreement)
    CheckBox mIvAgreement;

    /**
     * Handles the four click ids bound to this method. The Bundle is filled only for the two
     * agreement ids.
     */
    @OnClick({R.id.login_btn_fm, R.id.product_login_btncode, R.id.tv_agreement, R.id.tv_agreement2})
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.login_btn_fm: //登录
                // The phone number is read from mEtVerificationCodeFm and the code from
                // mEtPhoneFm. The watchers in initData use the same pairing, so any change to
                // which EditText holds which value must be made in both places.
                String phone = mEtVerificationCodeFm.getText().toString().trim();
                String smsCode = mEtPhoneFm.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入手机号");
                    return;
                }

                // Length is checked only after trim, so inner spaces count. "138 1234 567" has 12
                // characters and is rejected, while any 11 characters, digits or not, pass.
                if (phone.length() != 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(smsCode)) {
                    showShortToast("请输入验证码");
                    return;
                }
                // The SMS code is only checked for being non-empty; its length and content are
                // left to the server.
                requestLogin(phone, smsCode);

                break;

            case R.id.product_login_btncode: //获取验证码
                // Same empty and 11-character checks as login, read from the same EditText.
                String phone1 = mEtVerificationCodeFm.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    showShortToast("请输入手机号");
                    return;
                }

                if (phone1.length() != 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                sendMsg(phone1);
                break;

            case R.id.tv_agreement: //相关协议
                // Both agreement links open XieYiWebActivity with the same loanName value, so the
                // two ids behave identically.
                mBundle.putString("loanName", "用户隐私声明");
                startActivity(XieYiWebActivity.class, mBundle);
                break;

            case R.id.tv_agreement2: //相关协议
                mBundle.putString("loanName", "用户隐私声明");
                startActivity(XieYiWebActivity.class, mBundle);
                break;

        }
    }

    private void sendMsg(String phone) {
        // The TreeMap keeps the parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", "" + phone);
        LogUtils.logd("登录发送短信：" + params);

        // The literal "6" and deviceId are passed as separate arguments next to the params map. If
        // the permission prompt has not been answered yet, an empty id is sent.
        Api.getDefault(1).requestSendMsg(Api.getCacheControl(), "6", deviceId, params)
                .compose(RxSchedulers.<SendMsEntity>io_main())
                .compose(this.<SendMsEntity>bindToLife())
                .subscribe(new RxSubscriber<SendMsEntity>(mContext, "发送中", true) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(SendMsEntity bean) {
                        // Prefixing with "" turns the code into text before comparing, so a
                        // numeric 200 and the string "200" both count as success. A null bean gets
                        // the fallback message instead.
                        if (bean != null && "200".equals("" + bean.getCode())) {
                            showShortToast("发送成功");
                            // The countdown starts only after the server confirms the send, not on
                            // the click itself.
                            getVerificationCode();
                        } else {
                            showShortToast(bean == null ? "服务器异常" : "" + bean.getMessage());
                        }

                    }
                });

    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // A new CountDownButton is created on each successful send and attached to mVerBtnFm, with
        // two drawables and two colors passed as resource ids.
        CountDownButton button = new CountDownButton();
        button.init(mContext, mVerBtnFm, R.drawable.send_msg_hui, R.drawable.send_msg_liang, R.color.color_D2D2DC, R.color.main_color);
        button.start();
    }

    private void requestLogin(String phone, String smsCode) {
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", "" + phone);
        params.put("sms_code", "" + smsCode);
        // the SMS code is a credential, so only the parameter names are logged
        LogUtils.logd("登录参数：" + params.keySet());
        // The app's version name and the Android release string are sent along with the channel
        // and app type from AppConfig.
        String appVer = AppUtils.getVersionNameInfo(mContext);
        String phoneVer = Build.VERSION.RELEASE; //获得手机版本

        Api.getDefault(1).requestLogin(Api.getCacheControl(),"6",deviceId,AppConfig.CHANNEL_ID,"",appVer,AppConfig.App_Type,""+phoneVer,"",params)
                .compose(RxSchedulers.<App0LoginBean>io_main())
                .compose(this.<App0LoginBean>bindToLife())
                .subscribe(new RxSubscriber<App0LoginBean>(mContext, "登录中", true) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(App0LoginBean bean) {
                        // Here getCode is compared without the "" prefix used in sendMsg, so
                        // success needs getCode to return the string "200" itself.
                        if (bean != null && "200".equals(bean.getCode())) {
                            // On success, getData is dereferenced with no null check, so the
                            // response must carry data whenever the code is "200".
                            SharedPrefsUtils.putValue("Dc_New_UserId", "" + bean.getData().getUser_id()); //获取用户id
                            SharedPrefsUtils.putValue("Dc_New_USERTOKEN", "" + bean.getData().getToken()); //Token
                            SharedPrefsUtils.putValue("Dc_New_IS_VIP", "" + bean.getData().getIs_vip()); //是否会员
                            // The stored phone prefers the number returned by the server and falls
                            // back to the typed one. For example, an empty server mobile stores
                            // the input value.
                            String mobile = bean.getData().getMobile();
                            if(TextUtils.isEmpty(mobile)){
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" + phone);
                            }else{
                                SharedPrefsUtils.putValue("Dc_New_UserPhone", "" + mobile);
                            }

                            // The keyboard is closed before leaving, and finish removes the login
                            // screen so Back from MainActivity does not return to it.
                            AppUtils.closeKeyboard(LoginActivity.this);
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showShortToast(bean == null ? "服务器异常" : "" + bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    /**
     * 初始化layout控件
     */
    @Override
    public void initView() {

        //设置欢迎语
        if(toptext != null){
            // The welcome text is a fixed prefix followed by the app_name string resource.
            toptext.setText("欢迎登录"+getString(R.string.app_name));
        }


        // Both permission outcomes store the id under Dc_New_DEVICE_ID. The boolean passed to
        // getUUID is the only difference between them.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            deviceId = FormatUtil.getUUID(mContext, true);
                            SharedPrefsUtils.putValue("Dc_New_DEVICE_ID",""+deviceId);
                            LogUtils.logd("设备id:" + deviceId);
                        } else {
                            deviceId = "" + FormatUtil.getUUID(mContext, false);
                            SharedPrefsUtils.putValue("Dc_New_DEVICE_ID",""+deviceId);
                            LogUtils.logd("设备Android_id:" + deviceId);
                        }
                    }
                });
    }




    /**
     * 逻辑处理
     */
    @Override
    public void initData() {

        // Each watcher re-reads the other EditText, so the button state depends on both fields
        // whichever one changed. With phone "13800000000" and an empty code, the button keeps
        // app1_login_sub2 and is not clickable; typing any code switches it to app1_login_sub and
        // makes it clickable. Until either field changes, the button keeps its layout state.
        mEtVerificationCodeFm.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null text is treated like empty text and disables the button.
                if (s != null) {
                    String phone = "" + s.toString().trim();

                    if (TextUtils.isEmpty(phone)) {
                        if (mLoginBtnFm != null) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }
                    } else {
                        String code = mEtPhoneFm.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            if (mLoginBtnFm != null) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                                mLoginBtnFm.setClickable(false);
                            }
                        } else {
                            if (mLoginBtnFm != null) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                                mLoginBtnFm.setClickable(true);
                            }
                        }
                    }
                } else {
                    if (mLoginBtnFm != null) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    }

                }
            }
        });
        // Mirror of the watcher above, with the roles of the two fields swapped.
        mEtPhoneFm.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String code = "" + s.toString().trim();

                    if (TextUtils.isEmpty(code)) {
                        if (mLoginBtnFm != null) {
                            mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                            mLoginBtnFm.setClickable(false);
                        }
                    } else {
                        String phone = mEtVerificationCodeFm.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            if (mLoginBtnFm != null) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                                mLoginBtnFm.setClickable(false);
                            }
                        } else {
                            if (mLoginBtnFm != null) {
                                mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub);
                                mLoginBtnFm.setClickable(true);
                            }
                        }
                    }
                } else {
                    if (mLoginBtnFm != null) {
                        mLoginBtnFm.setBackgroundResource(R.drawable.app1_login_sub2);
                        mLoginBtnFm.setClickable(false);
                    }

                }
            }
        });
    }
}
