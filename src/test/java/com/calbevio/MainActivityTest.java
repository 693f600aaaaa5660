/*
 * Robolectric tests of MainActivity's update check and back-press handling, run against the
 * backend stub that BackendTest exposes as server. A test launches the activity and waits for the
 * update dialog fragment to attach with its view. It then drives the dialog's buttons and inspects
 * the shadowed DownloadManager, the toasts and the dialog's views. Download progress is faked by
 * setting sizes on the shadow request and notifying the download provider's URI, after which the
 * dialog's bar reflects the new counts.
 */
package com.calbevio;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calbevio.view.dialog.DownloadDialog2;
import com.calbevio.view.dialog.UppDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends BackendTest {

    /** App 1.0.0, server 1.1.0: the dialog shows the notes; "update" drops the old apk, downloads the server's URL, shows progress. */
    @Test
    public void updateDownloadsServersApkWithProgress() throws Exception {
        // A stale apk is planted in the app's external Downloads directory, so the test can prove
        // that the update click deletes it before the new download is queued.
        File old = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "calbevio.apk");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        MainActivity main = launch(MainActivity.class);
        UppDialog dialog = awaitDialog(main);
        assertEquals("1.新增会员专享产品\n2.优化登录流程\n3.修复已知问题",
                ((TextView) dialog.requireView().findViewById(R.id.update_info_gx_text)).getText().toString());
        dialog.requireView().findViewById(R.id.update_info_ljgx).performClick();
        idle();
        assertFalse(old.exists());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://127.0.0.1:18765/static/calbevio-1.1.0.apk", shadowOf(request).getUri().toString());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.update_info_adf).getVisibility());
        View bar = dialog.requireView().findViewById(R.id.mProgressBar);
        // This is half of the 1 MB total: 512 * 1024 bytes shows on the bar as progress 512 of max
        // 1024, so the bar counts in kilobytes.
        progress(main, request, 512 * 1024);
        assertEquals(512, (int) ReflectionHelpers.getField(bar, "mProgress"));
        assertEquals(1024, (int) ReflectionHelpers.getField(bar, "mMax"));
        // Reaching the full 1024 * 1024 bytes removes the update dialog from the fragment manager.
        progress(main, request, 1024 * 1024);
        assertNull(dialog(main));
        // getPrintSize turns 31457280 bytes into 30720, a single division by 1024.
        assertEquals(30 * 1024, DownloadDialog2.getPrintSize(30 * 1024 * 1024)); // a 30 MB apk in KB
    }

    /** Rule: a newer version shows the dialog ("not now" only when not forced); the same version shows none. */
    @Test
    public void updateDialogOnlyForNewerVersion() throws InterruptedException {
        // With the server's default answer the not-now button is visible, so that update is not
        // forced.
        assertEquals(View.VISIBLE, notNow(awaitDialog(launch(MainActivity.class))));
        // The second argument "1" makes the update forced, which hides the not-now button.
        server.setLatestVersion("1.1.0", "1");
        assertEquals(View.GONE, notNow(awaitDialog(launch(MainActivity.class))));
        // Even when forced, a latest version equal to the installed 1.0.0 must bring no dialog.
        server.setLatestVersion("1.0.0", "1");
        MainActivity same = launch(MainActivity.class);
        for (int i = 0; i < 100; i++) { // the answer comes on the main looper within these 2 s
            Thread.sleep(20);
            idle();
        }
        assertNull(dialog(same));
    }

    /** The first back press only warns (a second one would call System.exit: not pressed). */
    @Test
    public void firstBackPressWarns() {
        MainActivity main = launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // Robolectric's clock starts near 0
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    private static UppDialog dialog(MainActivity main) {
        return (UppDialog) main.getSupportFragmentManager().findFragmentByTag(UppDialog.class.getName());
    }

    private static UppDialog awaitDialog(MainActivity main) {
        // This also waits for the view, because callers read child views straight away.
        await(() -> dialog(main) != null && dialog(main).getView() != null);
        return dialog(main);
    }

    private static int notNow(UppDialog dialog) {
        return dialog.requireView().findViewById(R.id.update_info_zbgx).getVisibility();
    }

    /** The platform's download provider reports progress by notifying its content URI. */
    private static void progress(MainActivity main, DownloadManager.Request request, int bytes) {
        // The total stays fixed at 1 MB, so bytes is the only value that changes between calls.
        shadowOf(request).setTotalSize(1024 * 1024);
        shadowOf(request).setBytesSoFar(bytes);
        // Row 0 stands for the one request these tests enqueue, and the change notification
        // prompts the app to read the shadow's byte counts again.
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/0"), null);
        idle();
    }
}
