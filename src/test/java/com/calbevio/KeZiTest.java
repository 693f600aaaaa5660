/*
 * Robolectric UI tests of the hotel-booking screens, run against the local test backend with a
 * user signed in before each test. The tests launch the home activity and wait for server data to
 * reach the adapters. They then click rows, banner pages and tabs, and check the intents and
 * extras each click starts. They also check the booking stored on the server, the values saved to
 * preferences and the text on follow-up screens. Helpers read adapter data and click already
 * laid-out rows by position.
 */
package com.calbevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbevio.entity.KeZiMainEntity;
import com.calbevio.entity.KeZiToolEntity;
import com.calbevio.ui.kezi.KeZiHomeMainActivity;
import com.calbevio.ui.kezi.activity.KeZiAboutActivity;
import com.calbevio.ui.kezi.activity.KeZiAddressInfoActivity;
import com.calbevio.ui.kezi.activity.KeZiMineJuanActivity;
import com.calbevio.ui.kezi.activity.KeZiProductDetailsActivity;
import com.calbevio.ui.kezi.activity.KeZiResultActivity;
import com.calbevio.ui.kezi.activity.KeZiRetActivity;
import com.calbevio.ui.kezi.activity.KeZiSetUpActivity;
import com.calbevio.ui.kezi.activity.KeZiWebActivity;
import com.calbevio.ui.mine.FeedBackActivity;
import com.calbevio.util.SharedPrefsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KeZiTest extends BackendTest {

    /**
     * Phone number used to sign in; the mine tab must show it back.
     */
    private static final String PHONE = "13812345678";

    @Before
    public void signedIn() {
        // Runs after the base class starts the backend, because JUnit runs superclass @Before
        // methods first. It stores the user's id, token, VIP flag and phone as the app expects.
        signIn(PHONE);
    }

    /** 上海 hotels from host 4 (10, then the last page once the last row binds, kept below the first), banner of
     *  their first images; a hotel, one without photos or phones, and a banner image open their own details. */
    @Test
    public void hotelListPagesAndOpensDetails() {
        KeZiHomeMainActivity home = launch(KeZiHomeMainActivity.class);
        // 14 rows is the first page of 10 plus a last page of 4, which is fetched once the last
        // row binds.
        await(() -> hotels(home).size() == 14);
        assertEquals("锦江之星(上海黄浦店)", hotels(home).get(0).getTitle());
        // The first page stays above the appended page: index 0 comes from page one, and index 13
        // is the last row of page two.
        assertEquals("麗枫精选(上海奉贤店)", hotels(home).get(13).getTitle());
        // Every row must belong to the requested city.
        for (KeZiMainEntity.DataBean h : hotels(home)) assertTrue(h.getAddress().contains("上海"));
        // The banner holds its ViewPager as its first child, with one page per banner image.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.kezi_main_banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());

        // Row 1 is a hotel with no photos and no phones. Its extras must still carry both lists,
        // empty rather than absent.
        click(home, R.id.kezi_main_recyview, 1);
        // getNextStartedActivity removes the intent from the queue, so the banner click below is
        // read on its own.
        Bundle bare = shadowOf(home).getNextStartedActivity().getExtras();
        assertEquals("如家精选(上海徐汇店)", bare.getString("mName"));
        assertTrue(bare.getStringArrayList("telList").isEmpty() && bare.getStringArrayList("deBanner").isEmpty());
        // The first banner page opens the details of the hotel whose image it shows, which is row
        // 0.
        banner.getChildAt(0).performClick();
        assertEquals("锦江之星(上海黄浦店)", shadowOf(home).getNextStartedActivity().getStringExtra("mName"));

        click(home, R.id.kezi_main_recyview, 11);
        // peek leaves the intent queued, so follow can still consume and launch it; the extras are
        // read before that.
        Bundle extras = shadowOf(home).peekNextStartedActivity().getExtras();
        follow(home, KeZiProductDetailsActivity.class);
        assertEquals("宜必思(上海松江店)", extras.getString("mName"));
        assertEquals("606", extras.getString("mPrice"));
        assertEquals("上海市松江区淮海路221号", extras.getString("mAddress"));
        assertEquals("高档型", extras.getString("level"));
        // One phone and two image URLs, in server order.
        assertEquals(Arrays.asList("021-62013332"), extras.getStringArrayList("telList"));
        assertEquals(Arrays.asList("http://127.0.0.1:18765/static/hotel/12-1.png",
                "http://127.0.0.1:18765/static/hotel/12-2.png"), extras.getStringArrayList("deBanner"));
    }

    /** Details → booking form → result; the booking is stored and reaches the list and "my booking". */
    @Test
    public void bookingAHotelStoresItAndShowsIt() {
        KeZiHomeMainActivity home = launch(KeZiHomeMainActivity.class);
        // At least 10 rows is enough here, because only the first page is needed.
        await(() -> hotels(home).size() >= 10);
        click(home, R.id.kezi_main_recyview, 2);
        Activity details = follow(home, KeZiProductDetailsActivity.class);
        assertEquals("全季酒店(上海静安店)", text(details, R.id.kezi_details_name_tv));
        assertEquals("273元", text(details, R.id.kezi_details_price_tv));
        assertEquals("上海市静安区延安路122号", text(details, R.id.kezi_details_address_tv));
        assertEquals("高档型", text(details, R.id.kezi_details_level_tv));
        // The details list is expected to hold exactly one entry for this hotel.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.kezi_details_recyview)).getAdapter().getItemCount());

        details.findViewById(R.id.kezi_details_book_tv).performClick();
        Activity form = follow(details, KeZiAddressInfoActivity.class);
        // The booking form arrives prefilled from the details screen: name, address, level, price
        // and phone.
        assertEquals("全季酒店(上海静安店)", text(form, R.id.center_name_edit22));
        assertEquals("上海市静安区延安路122号", text(form, R.id.center_name_edit222));
        assertEquals("高档型", text(form, R.id.center_tv4));
        assertEquals("273元", text(form, R.id.center_address_edit));
        assertEquals("021-62003333", text(form, R.id.center_address_edit88));
        ((EditText) form.findViewById(R.id.center_name_edit)).setText("张三");
        ((EditText) form.findViewById(R.id.center_name_edit2)).setText("310101199001011234");
        // Submits a valid name and ID. The form finishes only after the server answers, hence the
        // wait on isFinishing.
        form.findViewById(R.id.certification_center_btn_tv).performClick();
        await(form::isFinishing);
        // The success toast and exactly one stored booking show that the request went through.
        assertEquals("预定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.bookings().size());
        Activity result = follow(form, KeZiResultActivity.class);
        // The booked hotel's name and phone are saved in preferences under these keys, and the
        // result screen shows that phone.
        assertEquals("全季酒店(上海静安店)", SharedPrefsUtils.getValue("KEZIIS_DINGGOU"));
        assertEquals("021-62003333", SharedPrefsUtils.getValue("KEZIIS_DINGGOU_TEL"));
        assertEquals("客服电话:021-62003333", text(result, R.id.kefu_dianhua_tv));

        // Drains pending main-thread work before going back to the home screen.
        idle();
        // After a booking, row 0 opens KeZiRetActivity, and its title names the booked hotel.
        click(home, R.id.kezi_main_recyview, 0);
        Activity ret = follow(home, KeZiRetActivity.class);
        assertTrue(text(ret, R.id.kezi_resutl_title_tv).contains("全季酒店(上海静安店)"));
        // main_tabbar5 switches to the mine tab, where relayout3 is the my-booking entry.
        home.findViewById(R.id.main_tabbar5).performClick();
        idle();
        home.findViewById(R.id.kezi_personal_relayout3).performClick();
        Activity mine = follow(home, KeZiMineJuanActivity.class);
        // My-booking shows the booked hotel and its service phone on two lines.
        assertEquals("已预定酒店:全季酒店(上海静安店)\n客服电话:021-62003333", text(mine, R.id.kezi_mine_juan_tv));
    }

    /** An empty (or blank) name, then an empty ID, each stop the booking with its toast. */
    @Test
    public void bookingFormNeedsNameAndId() {
        // Launches the form directly with only name and phone extras, skipping the home flow.
        Intent intent = new Intent().putExtra("mName", "全季酒店(上海静安店)").putExtra("mytel", "021-62003333");
        Activity form = launch(KeZiAddressInfoActivity.class, intent);
        EditText name = form.findViewById(R.id.center_name_edit);
        // A name made only of spaces must count as empty.
        name.setText("  ");
        ((EditText) form.findViewById(R.id.center_name_edit2)).setText("310101199001011234");
        form.findViewById(R.id.certification_center_btn_tv).performClick();
        // The toast asks for a name, and nothing is submitted.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        // Lets the posted click re-enable run, so the second performClick is not swallowed.
        idle();
        name.setText("张三");
        ((EditText) form.findViewById(R.id.center_name_edit2)).setText("");
        form.findViewById(R.id.certification_center_btn_tv).performClick();
        // With a name but an empty ID, the toast asks for the ID.
        assertEquals("请输入您的身份证", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither attempt sent a booking or started another screen.
        assertTrue(server.bookings().isEmpty());
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }

    /** Tab 2 lists the 13 酒店 articles of qq.com (10, then the next page on scroll); one opens in KeZiWebActivity. */
    @Test
    public void hotelNewsPagesAndOpensArticle() {
        KeZiHomeMainActivity home = launch(KeZiHomeMainActivity.class);
        // main_tabbar4 opens the news tab.
        home.findViewById(R.id.main_tabbar4).performClick();
        idle();
        // The first page of 10 articles has to arrive before scrolling.
        await(() -> this.<KeZiToolEntity.DataBean>rows(home, R.id.kezi_tool_rv).size() >= 10);
        ((RecyclerView) home.findViewById(R.id.kezi_tool_rv)).scrollToPosition(9);
        // Scrolling to row 9, the last row of the first page, binds it and asks for the next page:
        // 13 is 10 plus a last page of 3.
        await(() -> this.<KeZiToolEntity.DataBean>rows(home, R.id.kezi_tool_rv).size() == 13);
        List<KeZiToolEntity.DataBean> news = rows(home, R.id.kezi_tool_rv);
        assertEquals("五一假期上海酒店预订量大涨", news.get(0).getTitle());
        assertEquals("长三角周末酒店推荐", news.get(12).getTitle());

        ((RecyclerView) home.findViewById(R.id.kezi_tool_rv)).scrollToPosition(11);
        // Row 11 must be laid out before findViewHolderForAdapterPosition returns its holder,
        // hence the scroll and idle before the click.
        idle();
        click(home, R.id.kezi_tool_rv, 11);
        String url = "http://127.0.0.1:18765/static/news/12.html";
        // The article URL travels under htmWebText, and the web screen loads it unchanged.
        assertEquals(url, shadowOf(home).peekNextStartedActivity().getStringExtra("htmWebText"));
        Activity web = follow(home, KeZiWebActivity.class);
        // The web view is the first child of kezi_web_layout.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.kezi_web_layout)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    /** Tab 3 shows the signed-in phone and opens about, feedback, my booking (none yet) and settings. */
    @Test
    public void hotelMineOpensItsScreens() {
        KeZiHomeMainActivity home = launch(KeZiHomeMainActivity.class);
        home.findViewById(R.id.main_tabbar5).performClick();
        idle();
        // The mine tab shows the phone stored at sign-in.
        assertEquals(PHONE, text(home, R.id.kezi_personal_phone_tv));
        // relayout1 to relayout4 open about, feedback, my booking and settings. An idle runs
        // between clicks so each click is accepted.
        home.findViewById(R.id.kezi_personal_relayout1).performClick();
        follow(home, KeZiAboutActivity.class);
        idle();
        home.findViewById(R.id.kezi_personal_relayout2).performClick();
        follow(home, FeedBackActivity.class);
        idle();
        home.findViewById(R.id.kezi_personal_relayout3).performClick();
        // No booking was made in this test, so the screen shows its "no bookings yet" text.
        assertEquals("暂无预定", text(follow(home, KeZiMineJuanActivity.class), R.id.kezi_mine_juan_tv));
        idle();
        home.findViewById(R.id.kezi_personal_relayout4).performClick();
        follow(home, KeZiSetUpActivity.class);
    }

    /**
     * The caller picks T to match the adapter's row type. Each call reads the adapter's current
     * data list, so waits see later loads.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows(Activity a, int id) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    private List<KeZiMainEntity.DataBean> hotels(Activity a) {
        return rows(a, R.id.kezi_main_recyview);
    }

    /**
     * The row must already be laid out; otherwise findViewHolderForAdapterPosition returns null
     * and the click throws.
     */
    private static void click(Activity a, int id, int position) {
        ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
