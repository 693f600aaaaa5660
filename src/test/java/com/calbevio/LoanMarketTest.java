/*
 * Robolectric UI tests of the loan-market screens on MainActivity, run against the local test
 * backend. They cover the home tab's banner, categories, recommendation and product list, and the
 * loan tab's category tabs and paged grid. They also cover the category list screen, the product
 * web page and the VIP rule. home() signs in, waits until every home section is filled and clears
 * start-up intents. loanTab() also waits for both first-page answers on the loan tab. Tests then
 * click rows and check which screen each click opens and with which extras. Helpers read adapter
 * rows, map three row types to names, scroll before clicking, and take started intents off the
 * queue.
 */
package com.calbevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevio.entity.MainListEntity;
import com.calbevio.entity.MoreEntity;
import com.calbevio.entity.ProCategoryEntity;
import com.calbevio.ui.loan.ProductWebActivity;
import com.calbevio.ui.main.MoreActivity;
import com.calbevio.ui.mine.CertificationCenterActivity;
import com.calbevio.util.SharedPrefsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoanMarketTest extends BackendTest {
    /**
     * Base of the product pages: product n's page is this prefix plus n and ".html".
     */
    private static final String HOST = "http://127.0.0.1:18765/static/product/";
    /**
     * The 16 products of category 1 in server order: a full page of 15, then one more on page two.
     */
    private static final List<String> CAT1 = Arrays.asList("闪电借", "安心贷", "速易花", "信用钱包", "零钱宝", "随心借",
            "好分期", "月光族", "小鹿贷", "金葵花", "易借款", "现金侠", "畅借", "惠普贷", "快易贷", "米粒借");

    /** Banner, categories, recommendation and list from the server; refresh reloads; each entry opens its page. */
    @Test
    public void homeTabShowsServerDataAndOpensProducts() throws Exception {
        // home() returns only when the list, categories, recommendation and banner are all filled.
        MainActivity main = home();
        // The four home categories, in server order.
        assertEquals(Arrays.asList("新品专区", "大额贷款", "极速放款", "信用卡"), names(main, R.id.main_fg_two_rv));
        List<?> list = rows(main, R.id.rv_home_3);
        // The home list shows 22 products.
        assertEquals(22, list.size());
        assertEquals("闪电借", names(main, R.id.rv_home_3).get(0));
        // The recommendation block shows its product's name and amount range.
        assertEquals("万元易借", text(main, R.id.recommend_title_first));
        assertEquals("10000-50000", text(main, R.id.tv_money_1));
        // The banner's first child is a ViewPager with one page per banner entry.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.homepage_main_banner)).getChildAt(0);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) pager).getAdapter().getCount());

        SwipeRefreshLayout swf = main.findViewById(R.id.main_fragment_swf);
        // setRefreshing(true) stands in for the pull gesture before the app's listener is called.
        swf.setRefreshing(true);
        refresh(swf);
        // The wait passes once the adapter holds a new list object, checked by reference against
        // the earlier one, and the spinner has stopped.
        await(() -> rows(main, R.id.rv_home_3) != list && !swf.isRefreshing());
        // The reload replaces the rows instead of appending them, so the count stays 22.
        assertEquals(22, rows(main, R.id.rv_home_3).size());

        // Category index 2 (id 3) holds a single product, so its click goes straight to that
        // product's page with url, pid, category id and name.
        click(main, R.id.main_fg_two_rv, 2); // 极速放款: one product
        Bundle one = opened(main, ProductWebActivity.class);
        assertEquals(HOST + "20.html", one.getString("url"));
        assertEquals("20", one.getString("pid"));
        assertEquals("3", one.getString("category_id"));
        assertEquals("秒到账", one.getString("loanName"));
        click(main, R.id.main_fg_two_rv, 0); // 新品专区: several
        // MoreActivity receives the category's title and its id as class_id.
        Bundle more = opened(main, MoreActivity.class);
        assertEquals("新品专区", more.getString("title"));
        assertEquals("1", more.getString("class_id"));
        // Row 1 is product 2 of category 1.
        click(main, R.id.rv_home_3, 1);
        Bundle row = opened(main, ProductWebActivity.class);
        assertEquals("2", row.getString("pid"));
        assertEquals("1", row.getString("category_id"));
        assertEquals("安心贷", row.getString("loanName"));
        // The first banner page opens product 2's page.
        pager.getChildAt(0).performClick();
        Bundle banner = opened(main, ProductWebActivity.class);
        assertEquals(HOST + "2.html", banner.getString("url"));
        assertEquals("2", banner.getString("pid"));
        // ll_top is the recommendation block; it opens product 17, whose name matches the shown
        // title.
        main.findViewById(R.id.ll_top).performClick();
        idle();
        Bundle top = opened(main, ProductWebActivity.class);
        assertEquals(HOST + "17.html", top.getString("url"));
        assertEquals("万元易借", top.getString("loanName"));
    }

    /** Category tabs (where=3), 2-column grid of the chosen category, a product opens its page. */
    @Test
    public void loanTabListsChosenCategory() {
        MainActivity main = loanTab();
        TabLayout tabs = tabs(main);
        // The server has four categories, so the loan tab shows four tabs.
        assertEquals(4, tabs.getTabCount());
        assertEquals("车贷专区", tabs.getTabAt(3).getText().toString());
        // The loan list is a 2-column grid showing category 1's first page of 15.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) main.findViewById(R.id.load_main_rv)).getLayoutManager()).getSpanCount());
        assertEquals(CAT1.subList(0, 15), names(main, R.id.load_main_rv));

        // Selecting tab 1 reloads the grid with category 2's three products.
        tabs.getTabAt(1).select();
        await(() -> names(main, R.id.load_main_rv).equals(Arrays.asList("万元易借", "尊享贷", "薪金贷")));
        // Grid position 2 is product 19 of category 2.
        click(main, R.id.load_main_rv, 2);
        Bundle b = opened(main, ProductWebActivity.class);
        assertEquals(HOST + "19.html", b.getString("url"));
        assertEquals("19", b.getString("pid"));
        assertEquals("2", b.getString("category_id"));
        assertEquals("薪金贷", b.getString("loanName"));
    }

    /** With fewer than four categories, the radio button past the last one keeps the list. */
    @Test
    public void loanRadioPastLastCategoryKeepsList() {
        // The server keeps only the first 2 categories, so radio button 4 has no category behind
        // it.
        server.keep("categories", 2);
        MainActivity main = loanTab();
        assertEquals(2, tabs(main).getTabCount());
        // Clicking it must leave category 1's first page in place.
        main.findViewById(R.id.grab_order_fg_radio4).performClick();
        idle();
        assertEquals(CAT1.subList(0, 15), names(main, R.id.load_main_rv));
    }

    /** MoreActivity from a home category shows its title and products, pages on scroll, opens a product. */
    @Test
    public void categoryListPagesAndOpensProduct() {
        MainActivity main = home();
        click(main, R.id.main_fg_two_rv, 0);
        // Waits for the intent, because it may be started only after the click's handling
        // completes.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        MoreActivity more = follow(main, MoreActivity.class);
        assertEquals("新品专区", text(more, R.id.unified_head_title_tx));
        // 15 rows is one full page.
        await(() -> rows(more, R.id.more_rv).size() == 15);
        assertEquals(CAT1.subList(0, 15), names(more, R.id.more_rv));
        // Scrolling to row 14, the last row of the full page, loads page two with the sixteenth
        // product.
        scrollTo(more, R.id.more_rv, 14);
        await(() -> rows(more, R.id.more_rv).size() == 16);
        assertEquals(CAT1, names(more, R.id.more_rv));

        // Row 15 is the product that arrived on page two.
        click(more, R.id.more_rv, 15);
        Bundle b = opened(more, ProductWebActivity.class);
        assertEquals(HOST + "16.html", b.getString("url"));
        assertEquals("16", b.getString("pid"));
        assertEquals("米粒借", b.getString("loanName"));
    }

    /** The product page loads the handed url in its web view under the product's name; back closes it. */
    @Test
    public void productPageLoadsUrl() {
        MainActivity main = home();
        click(main, R.id.rv_home_3, 0);
        ProductWebActivity page = follow(main, ProductWebActivity.class);
        // The page title is the product's name.
        assertEquals("闪电借", text(page, R.id.unified_head_title_tx));
        // The web view is the first child of product_web_layout and loads the url from the intent.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.product_web_layout)).getChildAt(0);
        assertEquals(HOST + "1.html", shadowOf(web).getLastLoadedUrl());
        // The header's back area finishes the activity.
        page.findViewById(R.id.unified_head_back_layout).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    /** Rule: a VIP product sends a non-VIP user to certification with a toast, and opens for a VIP user. */
    @Test
    public void vipProductNeedsVipUser() {
        MainActivity main = home();
        // Row 5 is a VIP product, and the user signed in by home() is not VIP.
        assertEquals("随心借", names(main, R.id.rv_home_3).get(5));
        click(main, R.id.rv_home_3, 5);
        // A non-VIP click shows this toast and opens certification instead of the product.
        assertEquals("您还不是vip用户，请先认证。", ShadowToast.getTextOfLatestToast());
        opened(main, CertificationCenterActivity.class);

        // Setting the stored VIP flag to "1" is enough: the next click reads it and opens the
        // product page.
        SharedPrefsUtils.putValue("Dc_New_IS_VIP", "1");
        click(main, R.id.rv_home_3, 5);
        Bundle b = opened(main, ProductWebActivity.class);
        assertEquals("6", b.getString("pid"));
        assertEquals(HOST + "6.html", b.getString("url"));
    }

    /** Rule: a full page of 15 asks for the next page and adds it; a short page ends loading; empty shows "no info". */
    @Test
    public void loanTabPaging() {
        MainActivity main = loanTab();
        RecyclerView rv = main.findViewById(R.id.load_main_rv);
        // Scrolling to the last row of a full page of 15 asks for page two, which adds one row.
        scrollTo(main, R.id.load_main_rv, 14);
        await(() -> rows(main, R.id.load_main_rv).size() == 16);
        assertEquals(CAT1, names(main, R.id.load_main_rv));
        // Page two was short, so reaching its end must not ask for page 3. This is checked through
        // every message logged under LogUtils' default tag.
        scrollTo(main, R.id.load_main_rv, 15);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("calbevio")) {
            assertFalse(item.msg, item.msg.contains("current_page=3"));
        }
        // The row count stays at 16.
        assertEquals(16, rows(main, R.id.load_main_rv).size());

        // An empty category shows the no-info layout and hides the list.
        tabs(main).getTabAt(3).select(); // 车贷专区: no products
        await(() -> rows(main, R.id.load_main_rv).isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_message_no_info_layout).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    private MainActivity home() {
        // Signs in first, so the app reads the stored id, token and VIP flag at launch.
        signIn("13800138000");
        MainActivity main = launch(MainActivity.class);
        // All four home sections must be filled: list, categories, recommendation title and banner
        // pages.
        await(() -> rows(main, R.id.rv_home_3).size() > 0 && rows(main, R.id.main_fg_two_rv).size() > 0
                && !text(main, R.id.recommend_title_first).isEmpty()
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.homepage_main_banner)).getChildAt(0)).getChildCount() > 0);
        // drop the start-up permission request (Robolectric records it as a started activity, newest first)
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle();
        }
        // The intent queue is empty here, so a test's first opened() sees the intent from its own
        // click.
        return main;
    }

    private MainActivity loanTab() {
        MainActivity main = home();
        // main_tabbar_radio2 switches to the loan tab.
        main.findViewById(R.id.main_tabbar_radio2).performClick();
        idle();
        // the first tab added is selected too, so page 1 is asked twice: wait for both answers
        await(() -> rows(main, R.id.load_main_rv).size() == 15 && ShadowLog.getLogsForTag("calbevio").stream()
                .filter(l -> l.msg.startsWith("贷款返回的结果")).count() == 2);
        // Two result log lines mean both first-page answers have arrived, so no late answer
        // replaces rows after the test starts.
        return main;
    }

    private static TabLayout tabs(Activity a) {
        // EnhanceTabLayout holds its TabLayout as its first child.
        return (TabLayout) ((ViewGroup) a.findViewById(R.id.loan_tab_layout)).getChildAt(0);
    }

    private static List<?> rows(Activity a, int rv) {
        // The adapter's current data list, whatever its row type.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(rv)).getAdapter()).getData();
    }

    private static List<String> names(Activity a, int rv) {
        List<String> out = new ArrayList<>();
        for (Object o : rows(a, rv)) {
            // Product rows are MoreEntity or MainListEntity beans, and home categories are
            // ProCategoryEntity beans. Any other row type fails with a ClassCastException.
            out.add(o instanceof MoreEntity.DataBean ? ((MoreEntity.DataBean) o).getName()
                    : o instanceof MainListEntity.DataBean ? ((MainListEntity.DataBean) o).getName()
                    : ((ProCategoryEntity.DataBean) o).getCategory_name());
        }
        return out;
    }

    private static void scrollTo(Activity a, int rv, int position) {
        ((RecyclerView) a.findViewById(rv)).scrollToPosition(position);
        // Idling runs the layout pass, so the target row is bound; binding the last row of a page
        // is what asks for the next one.
        idle();
    }

    private static void click(Activity a, int rv, int position) {
        // Scrolling first ensures the row has a view holder; the idle afterwards runs the click's
        // posted work.
        scrollTo(a, rv, position);
        ((RecyclerView) a.findViewById(rv)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Waits for the next started activity, asserts its class and answers its extras. */
    private static Bundle opened(Activity from, Class<?> cls) {
        // Waits because some starts happen only after a server reply.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next call sees the following start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // An intent without extras yields an empty Bundle, so callers can read keys without a null
        // check.
        return next.getExtras() == null ? new Bundle() : next.getExtras();
    }

    /** Pull to refresh: SwipeRefreshLayout calls its listener only at the end of a drawn animation, which Robolectric
     *  does not draw, so the gesture's last step (the app's own listener) is called here. */
    private static void refresh(SwipeRefreshLayout swf) throws Exception {
        // mListener is SwipeRefreshLayout's private field holding the app's OnRefreshListener, and
        // setAccessible lets the test read it.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swf)).onRefresh();
        // Runs the main-thread work the reload queues.
        idle();
    }
}
