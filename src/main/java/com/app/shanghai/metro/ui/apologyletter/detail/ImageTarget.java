/*
 * Glide target for the letter image that is loaded when the user taps send. Once Glide delivers
 * the image, it is handed to SendToEmailActivity.encodeBitmap for Base64 encoding.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.graphics.Bitmap;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget {

    final SendToEmailActivity activity;

    ImageTarget(SendToEmailActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The cast to Bitmap relies on loadImage requesting asBitmap.
     */
    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.animation.GlideAnimation transition) {
        onBitmapReady((Bitmap) resource, transition);
    }

    public void onBitmapReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        activity.encodeBitmap(resource);
    }
}
