/*
 * Robolectric tests of the Mine tab and the screens it opens: certification, feedback, business
 * cooperation, about and the two settings screens. A test signs in through BackendTest when it
 * needs a user, launches an activity and drives it with the click and text helpers below. It then
 * checks three places: what the UI shows, what SharedPrefsUtils stores, and what the backend stub
 * recorded. Dialog fragments are looked up by their class name as tag. Platform dialogs are walked
 * by child position, so these tests depend on the layout order.
 */
package com.calbevio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.ui.kezi.activity.KeZiSetUpActivity;
import com.calbevio.ui.mine.AboutActivity;
import com.calbevio.ui.mine.BusinessCooperActivity;
import com.calbevio.ui.mine.CertificationCenterActivity;
import com.calbevio.ui.mine.FeedBackActivity;
import com.calbevio.ui.mine.LoginActivity;
import com.calbevio.ui.mine.MineFragment;
import com.calbevio.ui.mine.ProblemActivity;
import com.calbevio.ui.mine.SetUpActivity;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.dialog.BusinDialog;
import com.calbevio.view.dialog.CerficationDialog;
import com.calbevio.view.dialog.ExitDialog;
import com.calbevio.view.dialog.TelDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends BackendTest {

    /** Signed in, the Mine tab masks the phone, shows the non-VIP badge and opens its six entries. */
    @Test
    public void mineTabShowsUserAndOpensEntries() {
        signIn("13812345678");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tabbar_radio4);
        // The masked name keeps the first three and last four digits, so 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", text(mine(main), R.id.tv_name));
        // getCreatedFromResId gives the drawable resource: d_mine_crit2 is the non-VIP badge, and
        // d_mine_crit1, checked later, is the VIP one.
        assertEquals(R.drawable.d_mine_crit2, badge(main));
        // ids and next are paired by index. Each click must start the activity at the same
        // position, and getNextStartedActivity consumes that start, so each pass sees only its
        // own.
        int[] ids = {R.id.mine_setup_img, R.id.mine_fg_layout2, R.id.ll_right_shangwu, R.id.ll_question_layout1,
                R.id.ll_fk_layout2, R.id.ll_about_layout4};
        Class<?>[] next = {SetUpActivity.class, CertificationCenterActivity.class, BusinessCooperActivity.class,
                ProblemActivity.class, FeedBackActivity.class, AboutActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(next[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Signed out on a fresh install: no stored keys (MineFragment switches on the VIP flag), "未登录", login entry;
     *  feedback opens only the login page. */
    @Test
    public void freshInstallMineSignedOutOpensLogin() {
        MainActivity main = launch(MainActivity.class);
        // A fresh MineFragment goes straight into the body without any sign-in, so it is built
        // from empty preferences.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_two_fl_body, new MineFragment()).commitNow();
        idle();
        assertEquals("未登录", text(mine(main), R.id.tv_name));
        assertEquals("点击登录", text(mine(main), R.id.tv_words));
        click(main, R.id.ll_login);
        follow(main, LoginActivity.class);
        // This drops the login start from above, so the next check sees only what the feedback
        // click started.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.ll_fk_layout2);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second started activity here would mean that feedback opened more than the login page.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** From the Mine tab: dialogs and city picker fill the form; success makes the user VIP everywhere. */
    @Test
    public void certificationMakesUserVip() {
        // The returned map holds the server's user_id, which is needed to look up the submitted
        // form.
        Map<String, String> user = signIn("13812345678");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tabbar_radio4);
        click(main, R.id.mine_fg_layout2);
        CertificationCenterActivity c = follow(main, CertificationCenterActivity.class);
        ((TextView) c.findViewById(R.id.center_name_edit)).setText("张三");
        ((TextView) c.findViewById(R.id.center_id_card_edit)).setText("6222020000000001");
        // The item positions index each dialog's list, and the form compared below pins which text
        // each position gives.
        choose(c, R.id.cerfication_on_layout1, 2);
        choose(c, R.id.cerfication_on_layout2, 0);
        choose(c, R.id.cerfication_on_layout3, 3);
        choose(c, R.id.cerfication_on_layout5, 1);
        click(c, R.id.cerfication_on_layout4);
        // The city picker is a plain dialog reached by child position: the first wheel inside the
        // second child is set to 2, then the third child of the first row is clicked. Its text
        // reaches the server as residence.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) picker.getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).setValue(2);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        ((TextView) c.findViewById(R.id.center_address_edit)).setText("中山路1号");
        click(c, R.id.certification_center_btn_tv);
        awaitToast("认证成功");
        assertTrue(c.isFinishing());
        assertEquals("1", SharedPrefsUtils.getValue("Dc_New_IS_VIP"));
        assertTrue(server.isVip("13812345678"));
        // Map.of is immutable, so it is copied into a TreeMap before user_id, known only at run
        // time, is added. Map equality ignores order.
        Map<String, String> form = new TreeMap<>(Map.of("real_name", "张三", "id_num", "6222020000000001",
                "mobile", "13812345678", "education", "本科", "job", "上班族", "work_time", "3-7年",
                "residence", "江苏省 南京市 玄武区", "residence_detail", "中山路1号", "loan_use", "婚庆"));
        form.put("user_id", user.get("user_id"));
        assertEquals(form, server.certification(user.get("user_id")));
        // Switching tabs away and back rebuilds the Mine view, which must now read the VIP flag
        // set above.
        click(main, R.id.main_tabbar_radio1);
        click(main, R.id.main_tabbar_radio4);
        assertEquals(R.drawable.d_mine_crit1, badge(main));
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.mine_fg_layout2);
        // A VIP user who clicks the entry again gets a toast and no new screen.
        assertEquals("您已经认证过了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Each empty field gives its toast, in the code's order, and nothing is sent; the choice dialog also
     *  opens without arguments, as its usage example shows it. */
    @Test
    public void certificationChecksFieldsInOrder() {
        Map<String, String> user = signIn("13812345678");
        CertificationCenterActivity c = launch(CertificationCenterActivity.class);
        // center_tv5 starts filled, so it is cleared to make its check the last one reached.
        assertEquals("其它", text(c, R.id.center_tv5));
        ((TextView) c.findViewById(R.id.center_tv5)).setText("");
        int[] ids = {R.id.center_name_edit, R.id.center_id_card_edit, R.id.center_tv1, R.id.center_tv2,
                R.id.center_tv3, R.id.center_tv4, R.id.center_address_edit, R.id.center_tv5};
        String[] toasts = {"请输入姓名", "请输入银行卡号", "请选择教育程度", "请选择职业", "请选择当前单位工龄",
                "请选择居住地址", "请输入详细居住地址", "请选择贷款用途"};
        // Each pass clicks submit while the first empty field is still empty, expects that field's
        // toast, then fills it. The last field is filled only after the final click, so no request
        // is ever sent.
        for (int i = 0; i < ids.length; i++) {
            click(c, R.id.certification_center_btn_tv);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((TextView) c.findViewById(ids[i])).setText(" x ");
        }
        assertNull(server.certification(user.get("user_id")));
        // Shown with no arguments, the dialog must still attach.
        CerficationDialog bare = new CerficationDialog();
        bare.show(c.getSupportFragmentManager(), "bare");
        idle();
        assertTrue(bare.isAdded());
    }

    /** Empty text is refused; the text goes to the server with the user id. */
    @Test
    public void feedbackSendsTextWithUserId() {
        Map<String, String> user = signIn("13812345678");
        FeedBackActivity f = launch(FeedBackActivity.class);
        click(f, R.id.yjfk_btngo);
        assertEquals("请提出您宝贵的建议与意见", ShadowToast.getTextOfLatestToast());
        ((TextView) f.findViewById(R.id.yjfk_editval)).setText(" 希望增加更多产品 ");
        click(f, R.id.yjfk_btngo);
        awaitToast("提交成功");
        assertTrue(f.isFinishing());
        // The surrounding spaces are trimmed, so " 希望增加更多产品 " reaches the server without them.
        assertEquals(List.of(Map.of("user_id", user.get("user_id"), "contents", "希望增加更多产品")), server.feedback());
    }

    /** The server's phone and mail; phone → TelDialog → call intent; mail → BusinDialog → clipboard (BusinDialog
     *  also opens without arguments, as its usage example shows it). */
    @Test
    public void businessCooperCallsAndCopies() {
        // CALL_PHONE is granted first, so the click in the phone dialog can end in an ACTION_CALL
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BusinessCooperActivity b = launch(BusinessCooperActivity.class);
        // The numbers arrive asynchronously from the server, so the test waits for the phone text
        // before reading either field.
        await(() -> "021-61234567".equals(text(b, R.id.tv_copy111)));
        assertEquals("bd@calbevio.com", text(b, R.id.tv_copy222));
        click(b, R.id.busin_cooper_phone_layout);
        View tel = dialog(b, TelDialog.class);
        assertEquals("021-61234567", ((TextView) tel.findViewById(R.id.update_info_gx_text)).getText().toString());
        // TelDialog, BusinDialog and ExitDialog all use the id exit_info_ljgx for the button
        // clicked here.
        tel.findViewById(R.id.exit_info_ljgx).performClick();
        Intent call = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-61234567", call.getDataString());
        click(b, R.id.busin_cooper_phone_layout2);
        dialog(b, BusinDialog.class).findViewById(R.id.exit_info_ljgx).performClick();
        ClipboardManager clip = (ClipboardManager) b.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bd@calbevio.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        BusinDialog bare = new BusinDialog();
        bare.show(b.getSupportFragmentManager(), "bare");
        idle();
        assertTrue(bare.isAdded());
    }

    /** The server's title, content and icon. */
    @Test
    public void aboutShowsServerInfo() {
        AboutActivity a = launch(AboutActivity.class);
        await(() -> "借款超市 1.0.0".equals(text(a, R.id.tv_name)));
        assertEquals("借款超市为您精选正规持牌贷款产品，额度、利率与放款时间一目了然。", text(a, R.id.tv_content));
        await(() -> ((ImageView) a.findViewById(R.id.iv_icon)).getDrawable() != null);
    }

    /** Business cooperation and about when the server has nothing: "暂无" in both cooperation fields, the server's message as toast. */
    @Test
    public void cooperationAndAboutWithoutServerData() {
        // With both entries removed, the cooperation fields fall back to "暂无" and the about screen
        // toasts the server's message.
        server.remove("cooperate");
        server.remove("about");
        BusinessCooperActivity b = launch(BusinessCooperActivity.class);
        await(() -> "暂无".equals(text(b, R.id.tv_copy111)));
        assertEquals("暂无", text(b, R.id.tv_copy222));
        launch(AboutActivity.class);
        awaitToast("暂无关于我们的信息");
    }

    /** On both settings screens: cache size, clearing it, and logging out on the server and locally. */
    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        // Each pass signs in again because the previous pass ends by logging out. The token is
        // kept so the test can check that the server ended it.
        for (Class<? extends AppCompatActivity> cls : List.of(SetUpActivity.class, KeZiSetUpActivity.class)) {
            String token = signIn("13812345678").get("token");
            File cache = RuntimeEnvironment.getApplication().getCacheDir();
            // 3000 bytes shows as 2.9KB, since 3000 / 1024 is about 2.93 and the size is shown
            // with one decimal.
            Files.write(new File(cache, "img.tmp").toPath(), new byte[3000]);
            AppCompatActivity s = launch(cls);
            assertEquals("2.9KB", text(s, R.id.setup_mb_tv));
            click(s, R.id.set_up_clear_relayout);
            Dialog d = ShadowDialog.getLatestDialog();
            // The clear dialog is also walked by position: the second child of its third row is
            // the button that clears the cache.
            ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) root.getChildAt(2)).getChildAt(1).performClick();
            assertEquals("清除2.9KB缓存", ShadowToast.getTextOfLatestToast());
            assertEquals(0, cache.listFiles().length);
            assertEquals("0KB", text(s, R.id.setup_mb_tv));
            click(s, R.id.cancel_btn_tv);
            dialog(s, ExitDialog.class).findViewById(R.id.exit_info_ljgx).performClick();
            await(() -> !server.isTokenLive(token));
            // Concatenating both values and comparing the result with "" checks that both are
            // empty strings at once.
            assertEquals("", SharedPrefsUtils.getValue("Dc_New_UserId") + SharedPrefsUtils.getValue("Dc_New_USERTOKEN"));
            assertTrue(s.isFinishing());
            // Logging out finishes the settings screen and opens LoginActivity.
            follow(s, LoginActivity.class);
            idle();
        }
    }

    /**
     * The idle after each click settles started activities, toasts and fragment changes before the
     * caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * This returns the view of the first MineFragment the activity holds, or null if none is
     * attached.
     */
    private static View mine(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        return null;
    }

    private static int badge(AppCompatActivity a) {
        return shadowOf(((ImageView) mine(a).findViewById(R.id.mine_fg_img2)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A dialog that was never shown gives a null fragment here, and getView then throws a
     * NullPointerException.
     */
    private static View dialog(AppCompatActivity a, Class<?> cls) {
        return ((Fragment) a.getSupportFragmentManager().findFragmentByTag(cls.getName())).getView();
    }

    /** Opens a CerficationDialog from its row and picks an item. */
    private static void choose(CertificationCenterActivity c, int row, int item) {
        click(c, row);
        // The RecyclerView must already have laid out the item at that position, otherwise
        // findViewHolderForAdapterPosition returns null.
        RecyclerView rv = dialog(c, CerficationDialog.class).findViewById(R.id.dialog_pop_rv);
        rv.findViewHolderForAdapterPosition(item).itemView.performClick();
        idle();
    }
}
