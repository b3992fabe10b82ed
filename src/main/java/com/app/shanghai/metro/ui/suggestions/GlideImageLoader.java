/*
 * Loads images for the image picker with Glide. A path starting with "http" is loaded as a URL,
 * and any other path is loaded as a local file. Both cases show a default image while loading and
 * on error, and cache everything on disk. The width and height arguments are not used, and
 * clearMemoryCache does nothing.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.imagepicker.loader.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    public GlideImageLoader() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Any path starting with "http", "https" included, takes the URL branch; a null path
        // throws here.
        if (path.startsWith("http")) {
            Glide.with(activity)
                    .load(path)
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            Uri uri = Uri.fromFile(new File(path));
            Glide.with(activity)
                    .load(uri)
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public void clearMemoryCache() {
    }
}
