/*
 * A banner page holder: createView makes one center-cropped ImageView, and UpdateUI loads each URL
 * into it with 8dp rounded corners.
 */
package com.app.shanghai.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.shanghai.library.util.ImageLoader;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page that shows the image at a URL cropped to the page with rounded corners.
 */
public class NetworkImageViewCircleHolder implements Holder<String> {

    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        // Relies on createView having run first, since that call sets imageView.
        ImageLoader.loadImage(context, imageView, url, 8);
    }
}
