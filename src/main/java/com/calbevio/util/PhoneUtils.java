/*
 * Returns the running device's user-visible Android release string.
 */
package com.calbevio.util;

import android.os.Build;

public class PhoneUtils {

    //系统版本号
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
