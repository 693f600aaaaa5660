package com.calbevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calbevio.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stubs/ backend on the address the app's setting names, and the main-looper helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() {
        // Each test gets a freshly started backend.
        server = BackendServer.start();
    }

    @After
    public void closeActivities() {
        idle(); // runs ButterKnife's click re-enable, which a reset looper would drop
        for (ActivityController<?> c : started) {
            try {
                // Takes every started screen through its end, so none carries into the next test.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Starts a screen as the user reaches it. */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and the first layout. The idle afterwards runs work
        // they posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    /** Asserts that {@code from} started {@code cls} and opens it with that intent. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread), about 10 s at most. */
    protected static void await(BooleanSupplier condition) {
        // At most 1000 rounds of a 10 ms sleep and a looper run, which is about 10 s.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // Checks one last time after the final round, so a condition met on that round still
        // passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        // Compares only the latest toast, so an earlier toast with this text does not count.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs a user in on the server and stores it as the app's sign-in does. */
    protected Map<String, String> signIn(String mobile) {
        Map<String, String> user = server.signIn(mobile);
        // The app reads the signed-in user from these keys. The test writes them directly, without
        // going through the sign-in screen.
        SharedPrefsUtils.putValue("Dc_New_UserId", user.get("user_id"));
        SharedPrefsUtils.putValue("Dc_New_USERTOKEN", user.get("token"));
        SharedPrefsUtils.putValue("Dc_New_IS_VIP", user.get("is_vip"));
        SharedPrefsUtils.putValue("Dc_New_UserPhone", user.get("mobile"));
        return user;
    }
}
