/*
 * Static helpers that read the app's version name, set view visibility, hide the soft keyboard and
 * turn timestamps into formatted text. None of them keeps state.
 */
package com.calbevio.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    //获取版本名
    public static String getVersionNameInfo(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null version name or an unknown package both yield an empty string, so callers
            // never get null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void setMyViewIsVisibity(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setMyViewIsGone(View view) {
        view.setVisibility(View.GONE);
    }

    //关闭软键盘
    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token identifies the whole window, so the keyboard is hidden
        // whichever view has focus.
        View view = activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //时间戳转日期，秒(10位)或毫秒(13位)都可以
    public static String timeStamp2Date(String seconds, String format) {
        // Empty input and anything with a non-digit character, including a minus sign, returns an
        // empty string.
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return "";
        }
        // A digit string too large for a long makes parseLong throw NumberFormatException.
        long time = Long.parseLong(seconds);
        // Ten digits or fewer are read as seconds, so 1234567890 becomes 1234567890000 ms. A
        // 13-digit value is used as milliseconds unchanged.
        if (seconds.length() <= 10) {
            time = time * 1000;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }
}
