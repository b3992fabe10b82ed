/*
 * A banner page holder whose createView makes a FIT_XY ImageView, which UpdateUI fills with the
 * URL's image, including the placeholder and error image.
 */
package com.app.shanghai.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.shanghai.library.util.ImageLoader;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page that shows the image at a URL, stretched over the page.
 */
public class NetworkImageViewHolder implements Holder<String> {

    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        // Uses the view that createView made, so that call must come first.
        ImageLoader.loadImage(context, imageView, url);
    }
}
