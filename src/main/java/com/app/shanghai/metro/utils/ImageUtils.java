/*
 * Decodes the source file into a bitmap and encodes it as JPEG in memory, re-encoding at lower
 * quality until it fits. It then writes the bytes to destPath and deletes the source only after
 * that write succeeds. Any failure along the way returns srcPath.
 */
package com.app.shanghai.metro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture before it is uploaded: writes it to destPath as a JPEG of at most maxKb
 * (lowering the quality step by step) and gives destPath back; the source is deleted when asked.
 * A picture that cannot be read or written is uploaded as it is (srcPath comes back).
 */
public class ImageUtils {

    public static String compressAndGenImage(String srcPath, String destPath, int maxKb, boolean deleteSrc) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Each round re-encodes from the bitmap at 10 less quality, so sizes are tried at 100, 90,
        // down to 10, and at 10 the loop stops even if still too big. The division truncates: 2047
        // bytes with maxKb 1 gives 1, which is not above 1, so it passes.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream file = new FileOutputStream(destPath)) {
            out.writeTo(file);
        } catch (Exception e) {
            // The source is left in place on this path, since deletion happens only after a good
            // write.
            return srcPath;
        }
        if (deleteSrc) {
            new File(srcPath).delete();
        }
        return destPath;
    }
}
