/*
 * Shows a QR code image by loading its raw bytes with Glide into the Ningbo fragment's imgScanCode
 * view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.Glide;

class NingBoQrImageRunnable implements Runnable {
    final NingBoTicketFragment fragment;
    final byte[] imageBytes;

    NingBoQrImageRunnable(NingBoTicketFragment fragment, byte[] imageBytes) {
        this.fragment = fragment;
        this.imageBytes = imageBytes;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Any exception from Glide here, such as one thrown for an activity that is already
        // destroyed, is swallowed, leaving the image as it was.
        try {
            Glide.with(fragment.activity).load(imageBytes).into(fragment.imgScanCode);
        } catch (Exception e) {
        }
    }
}
