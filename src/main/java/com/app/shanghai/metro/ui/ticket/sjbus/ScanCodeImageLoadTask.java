/*
 * Runnable that loads an image held as bytes into the fragment's imgScanCode view with Glide,
 * using the fragment's activity as the Glide context.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ScanCodeImageLoadTask implements Runnable {
    final WenZhouTicketFragment fragment;
    final byte[] imageBytes;

    ScanCodeImageLoadTask(WenZhouTicketFragment fragment, byte[] imageBytes) {
        this.fragment = fragment;
        this.imageBytes = imageBytes;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Any exception thrown while starting the load is swallowed: nothing is logged, and
        // nothing is shown in its place.
        try {
            com.bumptech.glide.Glide.with(this.fragment.activity).load(this.imageBytes).into(this.fragment.imgScanCode);
        } catch (Exception ignored) {
        }
    }
}
