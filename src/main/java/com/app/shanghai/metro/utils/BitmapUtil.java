/*
 * One static call per tab that keeps no state, so calling it again simply reapplies the image and
 * the label.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Sets a bottom-tab icon and label: the configured image at url when there is one, else the
 * built-in resource; the label gets text when given and the colour resource when not null.
 */
public class BitmapUtil {

    public static void setTopDrawable(Context context, String url, int defaultRes, ImageView imageView, TextView textView, String text, Integer textColorRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
        } else {
            // Glide shows defaultRes while loading and again on failure, so a bad url still leaves
            // the built-in icon.
            Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
        }
        // An empty text keeps the label the layout already has instead of blanking it.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (textColorRes != null) {
            textView.setTextColor(context.getResources().getColor(textColorRes));
        }
    }
}
