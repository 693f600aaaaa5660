/*
 * Launches SplashActivity under Robolectric against the server from BackendTest after setting the
 * A/B scalar and the stored user id, waits until the splash starts another activity, then checks
 * which one it was, the stored activation flag and the tracks the server received.
 */
package com.calbevio;

import com.calbevio.ui.kezi.KeZiHomeMainActivity;
import com.calbevio.ui.kezi.login.KeZiLoginActivity;
import com.calbevio.util.SharedPrefsUtils;

import org.junit.Test;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends BackendTest {

    /** First run sends the activation track, then the A/B switch routes the signed-out user. */
    @Test
    public void firstRunTracksActivationAndRoutesByScalar() {
        server.setScalar("0");
        SplashActivity splash = launch(SplashActivity.class);
        // The start happens asynchronously, so this polls until the splash has started something
        // before any result is read.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        follow(splash, StartActivity.class);
        assertEquals("1", SharedPrefsUtils.getValue("Dc_New_IS_ACTIVITION"));
        assertEquals(1, server.tracks().size());
    }

    /** Rule: scalar and sign-in pick the screen, a failed A/B request falls back to KeZi, an activated install sends no track. */
    @Test
    public void abSwitchRoutesEveryCase() {
        // Marks the install as activated before any launch, which is why the track list is
        // expected to stay empty below.
        SharedPrefsUtils.putValue("Dc_New_IS_ACTIVITION", "1");
        assertEquals(MainActivity.class.getName(), route("0", "1001"));
        assertEquals(KeZiLoginActivity.class.getName(), route("1", ""));
        assertEquals(KeZiHomeMainActivity.class.getName(), route("1", "1001"));
        assertTrue(server.tracks().isEmpty());
        // Stopping the server makes the A/B request fail, and the splash must still land on KeZi
        // login.
        server.stop();
        try {
            assertEquals(KeZiLoginActivity.class.getName(), route("0", ""));
        } finally {
            // Restarting in finally leaves the field pointing at a running server even when the
            // assertion fails.
            server = BackendServer.start();
        }
    }

    private String route(String scalar, String userId) {
        server.setScalar(scalar);
        SharedPrefsUtils.putValue("Dc_New_UserId", userId);
        SplashActivity splash = launch(SplashActivity.class);
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Unlike the peek used while waiting, this call takes the intent off the queue.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
