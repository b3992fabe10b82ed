/*
 * Draws the view onto a bitmap of its own size over a white fill and writes it as a quality-100
 * JPEG to the public Pictures folder. It then broadcasts a media scan so the gallery lists the
 * file. Any failure gives "" and no broadcast.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves what a view shows as a picture in the phone's Pictures folder (name.jpg) and lets the
 * gallery know of it. Gives the file's path, or "" when it could not be saved.
 */
public class ViewSavePicutreUtil {

    public static String viewSaveToImage(Context context, View view, String name) {
        // A view that has not been laid out yet has zero size, and createBitmap would reject it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the white fill gives transparent parts of the view a white
        // background.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Saving again with the same name overwrites the earlier picture.
        File file = new File(dir, name + ".jpg");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return "";
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            return "";
        }
        // The scan request is sent only after the file was written.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
