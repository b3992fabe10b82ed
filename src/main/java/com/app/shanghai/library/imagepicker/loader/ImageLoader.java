package com.app.shanghai.library.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Draws pictures for the image picker; the app hands its own (e.g. Glide based) one to
 * ImagePicker.setImageLoader.
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
