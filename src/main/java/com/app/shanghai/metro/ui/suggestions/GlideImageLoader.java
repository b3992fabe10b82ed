package com.app.shanghai.metro.ui.suggestions;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.imagepicker.loader.ImageLoader;
import com.bumptech.glide.j;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * ImageLoader used by ImagePicker to draw images. The width and height arguments are not applied.
 */
public class GlideImageLoader implements ImageLoader {

    public GlideImageLoader() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Paths starting with "http" load as URLs, and anything else is read as a local file. A
        // null path throws here.
        if (path.startsWith("http")) {
            j.a(activity)
                    .a(path)
                    .b(R.mipmap.default_image)
                    .a(R.mipmap.default_image)
                    .a(DiskCacheStrategy.ALL)
                    .a(imageView);
        } else {
            // Local paths are turned into file URIs before loading.
            Uri uri = Uri.fromFile(new File(path));
            j.a(activity)
                    .a(uri)
                    .b(R.mipmap.default_image)
                    .a(R.mipmap.default_image)
                    .a(DiskCacheStrategy.ALL)
                    .a(imageView);
        }
    }

    @Override
    public void clearMemoryCache() {
    }
}
