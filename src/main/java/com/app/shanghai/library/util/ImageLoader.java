/*
 * Starts Glide requests that load into an ImageView. Every URL load uses a grey placeholder, the
 * same kind of drawable on error, and full disk caching. The rounded and head variants first
 * center-crop the bitmap and then pass it to RoundCorner, which paints it into a rounded
 * rectangle. The load, display and displayImage methods only forward to loadImage.
 */
package com.app.shanghai.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Loads images (URLs, local paths or drawable resources) into ImageViews with Glide, a light grey
 * block standing in while loading and on failure.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Builds a new drawable on each call, so every request gets its own placeholder and error
     * instance.
     */
    private static Drawable placeholder() {
        return new ColorDrawable(Color.parseColor("#E0E0E0"));
    }

    /** A view not yet bound (a dialog's image before it is first shown) loads nothing. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder()).error(placeholder())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        // A resource load sets no placeholder, error image or disk cache strategy, so Glide's
        // defaults apply.
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads the URL cropped to the view with corners rounded by radiusDp. */
    public static void loadImage(Context context, ImageView imageView, String url, int radiusDp) {
        // Order matters here: CenterCrop first fits the bitmap to the view, then RoundCorner
        // rounds that result. The radius is converted to pixels, so 8dp at density 3 gives 24px.
        Glide.with(context).load(url).placeholder(placeholder()).error(placeholder())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new RoundCorner(context, DensityUtil.dp2px(context, radiusDp)))
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void load(Context context, ImageView imageView, int resId) {
        loadImage(context, imageView, resId);
    }

    public static void load(Context context, ImageView imageView, String url, int radiusDp) {
        loadImage(context, imageView, url, radiusDp);
    }

    public static void display(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /** Loads a user's head picture, cut to a circle. */
    public static void loadHead(Context context, ImageView imageView, String url) {
        // A radius of -1 makes RoundCorner use half the shorter side, which turns a square crop
        // into a circle.
        Glide.with(context).load(url).placeholder(placeholder()).error(placeholder())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new RoundCorner(context, -1))
                .into(imageView);
    }

    /** Rounds a bitmap's corners by a radius in pixels; a negative radius cuts a circle. */
    static class RoundCorner extends BitmapTransformation {
        /**
         * Radius in pixels; any negative value selects half the shorter side instead.
         */
        private final int radius;

        RoundCorner(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            // Reuses a same-sized ARGB bitmap from Glide's pool when one is free, and otherwise
            // allocates one.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader fills whatever shape is drawn with the source's pixels at the same
            // positions, so the rounded rectangle below carries the image.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // On a 200x300 bitmap, a negative radius gives r = 100, so the short sides become half
            // circles; on a square bitmap the result is a full circle.
            float r = radius < 0 ? Math.min(width, height) / 2f : radius;
            canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so Glide keeps cached results with different radii
            // apart.
            return "ImageLoader2.RoundCorner(" + radius + ")";
        }
    }
}
