/*
 * Returns the display width in pixels from the context's current resources.
 */
package com.calbevio.util;

import android.content.Context;

public class ScreenUtil {

    //屏幕宽度(px)
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
