/*
 * Robolectric tests of SMS-code sign-in on the loan app's LoginActivity, on the Mine tab's
 * LoginFragment and on the hotel app's KeZiLoginActivity, all run against the backend stub.
 * requestCode and logIn are shared by every form: the first asks the server for a code and reads
 * it back through server.smsCode, and the second types that code and submits. assertStored then
 * checks that preferences hold the server's user id, token and phone with the VIP flag at "0", and
 * that the token is live on the server. The validation test clicks with bad input and expects one
 * toast per click and no server record.
 */
package com.calbevio;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevio.ui.kezi.KeZiHomeMainActivity;
import com.calbevio.ui.kezi.login.KeZiLoginActivity;
import com.calbevio.ui.loan.XieYiWebActivity;
import com.calbevio.ui.mine.LoginActivity;
import com.calbevio.ui.mine.LoginFragment;
import com.calbevio.ui.mine.MineFragment;
import com.calbevio.util.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends BackendTest {
    private static final String MOBILE = "13812345678";

    /**
     * The permission is granted before each test, so every sign-in screen starts with
     * READ_PHONE_STATE already allowed.
     */
    @Before
    public void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /** StartActivity → LoginActivity; the code is sent and counted down; a wrong code shows the server's message; the issued one signs in. */
    @Test
    public void loanAppSignInStoresUserAndOpensMain() {
        StartActivity start = launch(StartActivity.class);
        // Clicking the start image is what opens LoginActivity here.
        start.findViewById(R.id.start_img).performClick();
        idle();
        LoginActivity login = follow(start, LoginActivity.class);
        requestCode(login.findViewById(android.R.id.content));
        TextView codeBtn = login.findViewById(R.id.product_login_btncode);
        // Once a code is sent, the button shows a countdown from 60s and stays disabled.
        assertEquals("60s", codeBtn.getText().toString());
        assertFalse(codeBtn.isEnabled());

        // The code goes into et_phone_fm, the field these forms read the code from. The issued
        // code with a 0 appended has seven characters, so it can never match the six-character
        // code.
        type(login.findViewById(android.R.id.content), R.id.et_phone_fm, server.smsCode(MOBILE) + "0");
        click(login.findViewById(R.id.login_btn_fm));
        awaitToast("验证码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());

        logIn(login.findViewById(android.R.id.content));
        // The sign-in answer is asynchronous. peek leaves the start queued for the assertion
        // below.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertStored();
    }

    /** Signed out, tab 4 shows LoginFragment; signing in there switches the tab to MineFragment with the masked phone. */
    @Test
    public void mineTabSignInShowsMaskedPhone() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tabbar_radio4));
        requestCode(shown(main, LoginFragment.class).getView());
        logIn(shown(main, LoginFragment.class).getView());
        // The tab replaces LoginFragment with MineFragment only after sign-in completes, so the
        // test waits for a visible MineFragment.
        await(() -> shown(main, MineFragment.class) != null);
        assertEquals("138****5678", ((TextView) shown(main, MineFragment.class).getView().findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((CompoundButton) main.findViewById(R.id.main_tabbar_radio4)).isChecked());
        assertStored();
    }

    /** The agreement link opens XieYiWebActivity, which loads the server's agreement URL under the loanName title. */
    @Test
    public void agreementLinkLoadsServerUrl() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.tv_agreement));
        XieYiWebActivity web = follow(login, XieYiWebActivity.class);
        assertEquals("用户隐私声明", ((TextView) web.findViewById(R.id.unified_head_title_tx)).getText().toString());
        LinearLayout parent = web.findViewById(R.id.product_web_layout);
        // The WebView appears in the layout only some time after launch, so the test waits until
        // the last child is a WebView.
        await(() -> parent.getChildCount() > 0 && parent.getChildAt(parent.getChildCount() - 1) instanceof WebView);
        WebView webView = (WebView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("http://127.0.0.1:18765/static/agreement.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** KeZiLoginActivity with the agreement accepted signs in and opens KeZiHomeMainActivity. */
    @Test
    public void hotelAppSignInOpensKeZiHome() {
        KeZiLoginActivity login = launch(KeZiLoginActivity.class);
        View form = login.findViewById(android.R.id.content);
        requestCode(form);
        ((CheckBox) login.findViewById(R.id.kezi_login_layout_check)).setChecked(true);
        logIn(form);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(KeZiHomeMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertStored();
    }

    /** Sign-in checks in their order (empty phone, short phone, empty code), and KeZi's agreement box; none reaches the server. */
    @Test
    public void signInChecksInOrder() {
        LoginActivity login = launch(LoginActivity.class);
        View form = login.findViewById(android.R.id.content);
        clickToast(form.findViewById(R.id.login_btn_fm), "请输入手机号");
        // The phone goes into et_verification_code_fm and the code into et_phone_fm, and every
        // check below relies on that pairing. 1381234567 has ten digits, one short of a valid
        // number.
        type(form, R.id.et_verification_code_fm, "1381234567");
        type(form, R.id.et_phone_fm, "123456");
        clickToast(form.findViewById(R.id.login_btn_fm), "请输入正确的手机号");
        // The code button applies the same phone check before any request is made.
        clickToast(form.findViewById(R.id.product_login_btncode), "请输入正确的手机号");
        type(form, R.id.et_verification_code_fm, MOBILE);
        type(form, R.id.et_phone_fm, "");
        // A valid eleven-digit phone with an empty code reaches the third check.
        clickToast(form.findViewById(R.id.login_btn_fm), "请输入验证码");

        KeZiLoginActivity kezi = launch(KeZiLoginActivity.class);
        View keziForm = kezi.findViewById(android.R.id.content);
        type(keziForm, R.id.et_verification_code_fm, MOBILE);
        type(keziForm, R.id.et_phone_fm, "123456");
        // KeZi's form is otherwise complete, and only the unticked agreement box stops it.
        clickToast(keziForm.findViewById(R.id.login_btn_fm), "请阅读并同意用户隐私声明");
        assertNull(shadowOf(kezi).peekNextStartedActivity());
        // No code was requested and no user was created, because every click was stopped before
        // reaching the server.
        assertNull(server.smsCode(MOBILE));
        assertNull(server.user(MOBILE));
    }

    /**
     * This helper serves all three forms because they share the same field ids.
     */
    private void requestCode(View form) {
        type(form, R.id.et_verification_code_fm, MOBILE);
        click(form.findViewById(R.id.product_login_btncode));
        awaitToast("发送成功");
        // A sent code must be six characters long, and logIn types this same code back.
        assertEquals(6, server.smsCode(MOBILE).length());
    }

    private void logIn(View form) {
        type(form, R.id.et_phone_fm, server.smsCode(MOBILE));
        click(form.findViewById(R.id.login_btn_fm));
    }

    private static Fragment shown(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment counts, so a hidden fragment left in the manager after the
            // tab swap is ignored.
            if (cls.isInstance(f) && f.isVisible()) return f;
        }
        return null;
    }

    private void assertStored() {
        Map<String, String> user = server.user(MOBILE);
        assertEquals(user.get("user_id"), SharedPrefsUtils.getValue("Dc_New_UserId"));
        assertEquals(user.get("token"), SharedPrefsUtils.getValue("Dc_New_USERTOKEN"));
        // The token must also be live on the server, not only stored locally.
        assertTrue(server.isTokenLive(user.get("token")));
        assertEquals("0", SharedPrefsUtils.getValue("Dc_New_IS_VIP"));
        assertEquals(MOBILE, SharedPrefsUtils.getValue("Dc_New_UserPhone"));
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private static void clickToast(View view, String text) {
        // Counting toasts proves this click showed a new toast, rather than an earlier toast with
        // the same text still being the latest.
        int shown = ShadowToast.shownToastCount();
        click(view);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }
}
