/*
 * Copies the CHANNEL_ID entry of the app's manifest meta-data into AppConfig.CHANNEL_ID. The
 * "official" default is left in place when the entry is absent or the lookup throws.
 */
package com.calbevio.appconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtil {

    public static void setChannidInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL_ID");
                if (channel != null) {
                    // Concatenation turns a numeric manifest value, which is stored as an Integer
                    // such as 360, into the string "360".
                    AppConfig.CHANNEL_ID = "" + channel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
