/*
 * getCacheSize sums file lengths recursively over both cache folders and formats the total;
 * cleanApplicationData empties those folders, keeping the folders themselves, and removes each
 * extra path through SDCardHelper.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache: its size as shown in the settings, and clearing it (internal and external
 * cache folders, plus any other paths given).
 */
public class DataCleanManager {

    public static String getCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, and folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void cleanApplicationData(Context context, String... filePaths) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        // Null or empty entries in filePaths are skipped.
        for (String path : filePaths) {
            if (!TextUtils.isEmpty(path)) {
                SDCardHelper.removeFilesFromSDCard(new File(path));
            }
        }
    }

    static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is counted; for
        // example a folder holding files of 100 and 300 bytes totals 400.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                SDCardHelper.removeFilesFromSDCard(child);
            }
        }
    }
}
