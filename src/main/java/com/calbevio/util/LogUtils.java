/*
 * Writes debug-level messages to the Android log, under one fixed app tag unless a tag is given.
 */
package com.calbevio.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "calbevio";

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logd(String tag, String message) {
        Log.d(tag, message);
    }
}
