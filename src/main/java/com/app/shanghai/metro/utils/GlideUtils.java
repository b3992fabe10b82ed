/*
 * Every head picture uses one Glide chain: the request follows the context's lifecycle, the same
 * default head shows before loading and on failure, and animation is skipped before drawing.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.app.shanghai.metro.R;
import com.bumptech.glide.Glide;

/**
 * Loads the user's head picture, with the default head shown while loading and when it fails.
 * No fade-in, so round image views draw it.
 */
public class GlideUtils {

    public static void loadHead(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_user_default_w)
                .error(R.mipmap.icon_user_default_w).dontAnimate().into(imageView);
    }
}
