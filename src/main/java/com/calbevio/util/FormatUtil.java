/*
 * Builds a device identifier string from the secure Android ID.
 */
package com.calbevio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class FormatUtil {

    /**
     * 获取设备唯一标识：由ANDROID_ID生成，取不到时用随机UUID
     * 有无电话权限都不读取IMEI等受限信息
     */
    @SuppressLint("HardwareIds")
    public static String getUUID(Context context, boolean phoneStateGranted) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID().toString();
        }
        // A name-based UUID from the same ID is identical on every call, while the random fallback
        // above differs on each call.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }
}
