/*
 * Stores string values in one private preferences file. The file is opened through the application
 * context, so callers need no Context of their own.
 */
package com.calbevio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevio.base.BaseApplication;

public class SharedPrefsUtils {

    private static final String PREFS_NAME = "calbevio_prefs";

    private static SharedPreferences getPrefs() {
        return BaseApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    //没有该key时返回""，不返回null
    public static String getValue(String key) {
        return getPrefs().getString(key, "");
    }

    public static void putValue(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a getValue right
        // after this already sees the new value.
        getPrefs().edit().putString(key, value).apply();
    }
}
