/*
 * Mapping step of SendToEmailActivity.encodeBitmap that turns the loaded letter bitmap into a
 * Base64 string through Base64BitmapUtil. The chain subscribes on the io scheduler, so this
 * encoding runs off the main thread.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.graphics.Bitmap;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.Base64BitmapUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class BitmapToBase64Mapper implements Function<Bitmap, String> {

    final SendToEmailActivity activity;

    BitmapToBase64Mapper(SendToEmailActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String apply(@NonNull Bitmap bitmap) {
        return convert(bitmap);
    }

    public String convert(@NonNull Bitmap bitmap) {
        return Base64BitmapUtil.bitmapToBase64(bitmap);
    }
}
