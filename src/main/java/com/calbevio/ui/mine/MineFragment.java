/*
 * Shows the personal center. It has a header with the stored phone, masked, or a login prompt,
 * plus a VIP badge chosen by the stored VIP flag. Its entries open settings, login, certification,
 * help, business, feedback and about screens. All state comes from shared preferences written at
 * login: the user text is refreshed in initData and onHiddenChanged, and the badge in
 * onHiddenChanged and onResume. A non-empty stored user id counts as logged in.
 */
package com.calbevio.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.base.BaseFragment;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;

/**
 * 功    能：
 * 1.个人中心
 */

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_left_qq)
    LinearLayout llLeftQq;
    @BindView(R.id.ll_right_shangwu)
    LinearLayout llRightShangwu;
    @BindView(R.id.mine_fg_img)
    ImageView mineImg;
    @BindView(R.id.mine_fg_img2)
    ImageView mineImg2;

    private String mQQ = "100000000";
    private String mEmail = "support@mail.example";


    @Override
    protected void initView() {
        // Moves both images to the end of their parent's drawing order, so they are drawn over
        // overlapping siblings.
        mineImg.bringToFront();
        mineImg2.bringToFront();
    }

    @Override
    protected void initData() {
        setUserInfo();
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Each case keys on view id; an id with no case, such as ll_left_qq, falls to default and does
     * nothing.
     */
    @OnClick({R.id.mine_setup_img, R.id.ll_login, R.id.ll_left_qq, R.id.ll_right_shangwu,
            R.id.mine_fg_layout2, R.id.ll_question_layout1, R.id.ll_fk_layout2, R.id.ll_about_layout4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_setup_img:
                startActivity(SetUpActivity.class);
                break;
            case R.id.ll_login:
                // Opens the login screen only when no user id is stored; a tap while logged in
                // does nothing.
                if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId"))) {
                    startActivity(LoginActivity.class);
                }
                break;
            //点击VIP认证中心
            case R.id.mine_fg_layout2:
                // Only an exact "0" opens certification. Any other value, including an empty flag,
                // shows the already-certified toast.
                String value = SharedPrefsUtils.getValue("Dc_New_IS_VIP");
                if ("0".equals(value)){
                    //跳转到完善信息界面
                    startActivity(CertificationCenterActivity.class);
                }else {
                    //不做操作界面
                    showShortToast("您已经认证过了");
                }
                break;
            //常见问题
            case R.id.ll_question_layout1:
                startActivity(ProblemActivity.class);
                break;
            //商务合作
            case R.id.ll_right_shangwu:
                startActivity(BusinessCooperActivity.class);
                break;
            //货问反馈
            case R.id.ll_fk_layout2:
                // When isLogins returns false it has already opened the login screen itself, so
                // these branches need no else.
                if (isLogins()) {
                    startActivity(FeedBackActivity.class);
                }
                break;
            //关于我们
            case R.id.ll_about_layout4:
                if (isLogins()) {
                    startActivity(AboutActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 未登录时打开登录页
     *
     * @return 是否已登录
     */
    private boolean isLogins() {
        if (TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId"))) {
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    private void setUserInfo() {
        String phone = SharedPrefsUtils.getValue("Dc_New_UserPhone");
        if (TextUtils.isEmpty(phone)) {
            tvName.setText("未登录");
            tvWords.setText("点击登录");
        } else {
            // Masks four characters starting at index 3. For 13812345678 the slice is 1234, giving
            // 138****5678. String.replace swaps every occurrence of that slice, and a stored phone
            // shorter than seven characters makes substring throw.
            int replaceWord = 4;
            tvName.setText(phone.replace(phone.substring(3, 3 + replaceWord), "****"));
            tvWords.setText("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logd("hidden："+hidden+"  手机号："+SharedPrefsUtils.getValue("Dc_New_UserPhone"));
        if (!hidden) {
            setUserInfo();
            // Only "0" and "1" change the badge; any other value keeps the current image.
            switch (SharedPrefsUtils.getValue("Dc_New_IS_VIP")) {
                case "0":
                    mineImg2.setImageResource(R.drawable.d_mine_crit2);
                    break;
                case "1":
                    mineImg2.setImageResource(R.drawable.d_mine_crit1);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same badge update as onHiddenChanged; the name text is not refreshed here.
        switch (SharedPrefsUtils.getValue("Dc_New_IS_VIP")) {
            case "0":
                mineImg2.setImageResource(R.drawable.d_mine_crit2);
                break;
            case "1":
                mineImg2.setImageResource(R.drawable.d_mine_crit1);
                break;
        }
    }
}
