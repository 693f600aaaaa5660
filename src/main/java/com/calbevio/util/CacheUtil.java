/*
 * Measures and clears the app's internal and external cache directories. Sizes are summed
 * recursively over every file and shown rounded to one decimal as KB, MB or GB. Clearing deletes
 * everything inside both directories but keeps the directories themselves.
 */
package com.calbevio.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtil {

    //获取缓存大小
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null, and getFolderSize then adds 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    //清除缓存
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied before their directory is deleted, because File.delete
                // fails on a non-empty directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a non-directory or on an I/O error, and both count as size 0.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    //格式化大小，如 0KB、12.3KB、1.2MB
    private static String getFormatSize(double size) {
        // 1536 bytes gives 1.5KB, 500 bytes gives 0KB, and 1572864 bytes gives 1.5MB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        if (kiloByte < 1024) {
            return format(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return format(megaByte) + "MB";
        }
        return format(megaByte / 1024) + "GB";
    }

    private static String format(double value) {
        // Rounds half up to one decimal, so 12.25 becomes 12.3.
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
