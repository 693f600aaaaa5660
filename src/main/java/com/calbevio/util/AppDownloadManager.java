/*
 * Downloads an APK into the app's external Downloads folder through the system DownloadManager and
 * reports byte progress to a listener. downloadApk enqueues the request and remembers its id.
 * While the content observer is registered by resume(), each change to the downloads provider
 * makes updateView query that id and pass the bytes so far and the total size to the listener.
 * onPause() unregisters the observer, so it should be paired with resume(). removeOldApk deletes
 * the file at the same path beforehand.
 */
package com.calbevio.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.calbevio.base.BaseApplication;

import java.io.File;

/**
 * 用系统DownloadManager下载新版本apk，并回调下载进度
 */
public class AppDownloadManager {

    private static final String APK_NAME = "calbevio.apk";
    private static final Uri DOWNLOAD_URI = Uri.parse("content://downloads/my_downloads");

    private Activity activity;
    private DownloadManager mDownloadManager;
    private DownloadChangeObserver mDownloadChangeObserver;
    private OnUpdateListener mUpdateListener;
    /**
     * A value of -1 means nothing has been enqueued yet. updateView returns early until
     * downloadApk replaces it with the request id.
     */
    private long mReqId = -1;

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
        mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The main-looper handler makes onChange, and so the listener, run on the main thread.
        mDownloadChangeObserver = new DownloadChangeObserver(new Handler(Looper.getMainLooper()));
    }

    public void setUpdateListener(OnUpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    public void downloadApk(Context context, String apkUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // The target path is the same one removeOldApk deletes, so calling that method first
        // clears a file left by an earlier download.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        mReqId = mDownloadManager.enqueue(request);
    }

    public void resume() {
        // Passing true watches the whole my_downloads subtree, so a change to any download row
        // triggers a progress query.
        activity.getContentResolver().registerContentObserver(DOWNLOAD_URI, true, mDownloadChangeObserver);
    }

    public void onPause() {
        activity.getContentResolver().unregisterContentObserver(mDownloadChangeObserver);
    }

    //下载前删掉旧版本的包
    public static void removeOldApk() {
        File dir = BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            File apk = new File(dir, APK_NAME);
            if (apk.exists()) {
                apk.delete();
            }
        }
    }

    private void updateView() {
        if (mReqId == -1) {
            return;
        }
        // Both values stay 0 when no row is found, and the listener then receives update(0, 0).
        int current = 0;
        int max = 0;
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mReqId));
            if (cursor != null && cursor.moveToFirst()) {
                current = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                max = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (mUpdateListener != null) {
            mUpdateListener.update(current, max);
        }
    }

    /**
     * Declared as an inner class, not a static one, so it can call updateView on its outer
     * instance.
     */
    private class DownloadChangeObserver extends ContentObserver {

        DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            updateView();
        }
    }

    public interface OnUpdateListener {
        void update(int current, int max);
    }
}
