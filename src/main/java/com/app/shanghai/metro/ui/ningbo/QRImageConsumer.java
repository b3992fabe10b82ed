/*
 * Last step of showQrCode's pipeline: it receives the encoded image bytes on the main thread and
 * has Glide load them into the activity's ivQrcode view.
 */
package com.app.shanghai.metro.ui.ningbo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.Glide;

class QRImageConsumer implements io.reactivex.functions.Consumer<byte[]> {

    final NingBoActivity activity;

    QRImageConsumer(NingBoActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void accept(byte[] bytes) {
        showImage(bytes);
    }

    public void showImage(byte[] bytes) {
        // with(activity) ties the Glide load to the activity's lifecycle.
        Glide.with(activity).load(bytes).into(activity.ivQrcode);
    }
}
