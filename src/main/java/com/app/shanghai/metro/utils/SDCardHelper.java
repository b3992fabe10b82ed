/*
 * Works with paths under the external storage root. Save writes a whole byte array into a folder
 * it creates when needed, load reads a file fully into memory, and remove deletes a file or a
 * folder tree depth first. Save reports failure as text and load as null, neither throws, and an
 * empty string from save means success.
 */
package com.app.shanghai.metro.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Files kept on external storage, under a folder of its root (ride codes and their status).
 */
public class SDCardHelper {

    public static boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardBaseDir() {
        File dir = Environment.getExternalStorageDirectory();
        // With no storage directory the base is empty, and save then builds "/" + dir from the
        // filesystem root.
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /** Writes data to dir/fileName under the storage root, replacing the file: "" when written, else why not. */
    public static String saveFileToSDCardCustomDir(byte[] data, String dir, String fileName) {
        if (!isSDCardMounted()) {
            return "SD card not mounted";
        }
        File folder = new File(getSDCardBaseDir() + File.separator + dir);
        // Creates missing parent folders too. A path that already exists as a plain file passes
        // this check, and the write below then fails.
        if (!folder.exists() && !folder.mkdirs()) {
            return "cannot create " + folder;
        }
        // FileOutputStream truncates an existing file, so nothing of the old content is left after
        // a shorter write.
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(data);
            out.flush();
            return "";
        } catch (Exception e) {
            // The exception's text becomes the result, so any non-empty return means the file was
            // not written.
            return String.valueOf(e);
        }
    }

    /** The file's bytes, or null when it is missing or unreadable. */
    public static byte[] loadFileFromSDCard(String filePath) {
        File file = new File(filePath);
        // Both a missing path and a folder are rejected here.
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1, so the whole file ends up in memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void removeFilesFromSDCard(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, which ends the recursion. Children go first because
        // a folder must be empty before delete can remove it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeFilesFromSDCard(child);
            }
        }
        // The result of delete is ignored, so a file that cannot be removed is left without any
        // sign.
        file.delete();
    }
}
