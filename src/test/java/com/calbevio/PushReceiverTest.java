package com.calbevio;

import android.app.Application;
import android.content.Intent;

import com.calbevio.ui.loan.ProductWebActivity;
import com.calbevio.ui.mine.LoginActivity;
import com.calbevio.util.SharedPrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushReceiverTest extends BackendTest {
    /**
     * url, name, id, category_id and click_origin arrive as the extras url, loanName, pid,
     * category_id and click_origin.
     */
    private static final String EXTRAS = "{\"url\":\"http://127.0.0.1:18765/static/product/7.html\",\"name\":\"好分期\","
            + "\"id\":\"7\",\"category_id\":\"1\",\"click_origin\":\"3\"}";

    /** An opened notification takes a signed-in user to the product page with its extras, a signed-out one to login. */
    @Test
    public void openedNotificationOpensProductOrLogin() {
        signIn("13800138000");
        Intent product = open(ACTION_NOTIFICATION_OPENED, EXTRAS);
        assertEquals(ProductWebActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/static/product/7.html", product.getStringExtra("url"));
        assertEquals("7", product.getStringExtra("pid"));
        assertEquals("1", product.getStringExtra("category_id"));
        assertEquals("3", product.getStringExtra("click_origin"));
        assertEquals("好分期", product.getStringExtra("loanName"));
        // An empty user id counts as signed out.
        SharedPrefsUtils.putValue("Dc_New_UserId", "");
        assertEquals(LoginActivity.class.getName(), open(ACTION_NOTIFICATION_OPENED, EXTRAS).getComponent().getClassName());
    }

    /** Rule: only an opened notification with JSON extras opens a screen; a product without a name gets "产品详情". */
    @Test
    public void brokenExtrasOpenNothingAndNamelessProductGetsDefaultTitle() {
        signIn("13800138000");
        // Extras that are not JSON start nothing.
        assertNull(open(ACTION_NOTIFICATION_OPENED, "not json"));
        // A received (not opened) notification starts nothing, even with valid extras.
        assertNull(open(JPushInterface.ACTION_NOTIFICATION_RECEIVED, EXTRAS));
        // Emptying the name falls back to the default title.
        assertEquals("产品详情", open(ACTION_NOTIFICATION_OPENED, EXTRAS.replace("好分期", "")).getStringExtra("loanName"));
    }

    /** Broadcasts what JPush broadcasts (action, the app's package as category, extras JSON) to the manifest receiver. */
    private static Intent open(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        idle();
        // Null when the broadcast started no activity.
        return shadowOf(app).getNextStartedActivity();
    }
}
