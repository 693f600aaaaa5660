// Replaces the app's backend (hosts 1, 4 and 5 of Api.getDefault) for runs and tests on this machine.
package backend;

import android.content.Intent;

import com.calbevio.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The README's launcher: serves the backend, starts the launcher SplashActivity and prints the screen it routes to. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        BackendServer server = BackendServer.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
            ShadowActivity shadow = shadowOf(splash);
            Intent next = shadow.getNextStartedActivity();
            for (int i = 0; i < 1000 && next == null; i++) {   // about 10 s
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
                next = shadow.getNextStartedActivity();
            }
            String name = next == null ? "SplashActivity (no route within 10 s)" : next.getComponent().getClassName();
            System.out.println("Reached: " + name.substring(name.lastIndexOf('.') + 1));
        } finally {
            server.stop();
        }
    }
}
