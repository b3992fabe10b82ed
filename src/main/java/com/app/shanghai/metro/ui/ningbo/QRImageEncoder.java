/*
 * Middle step of showQrCode's pipeline: it turns the code content string into image bytes through
 * EncodingUtils.createQRImageNingBo, running on the io scheduler that showQrCode sets with
 * subscribeOn.
 */
package com.app.shanghai.metro.ui.ningbo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.EncodingUtils;

class QRImageEncoder implements io.reactivex.functions.Function<String, byte[]> {

    final NingBoActivity activity;

    QRImageEncoder(NingBoActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public byte[] apply(String s) {
        return createQrImage(s);
    }

    public byte[] createQrImage(String str) {
        // The returned bytes pass unchanged to QRImageConsumer, where Glide decodes them for
        // display.
        return EncodingUtils.createQRImageNingBo(str, 300, 300, null);
    }
}
