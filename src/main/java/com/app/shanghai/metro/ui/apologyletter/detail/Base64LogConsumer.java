/*
 * Last step of the send chain in SendToEmailActivity. It receives the Base64 text of the letter
 * image on the main thread and writes it to the error log under the tag "base64".
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.functions.Consumer;

class Base64LogConsumer implements Consumer<String> {

    final SendToEmailActivity activity;

    Base64LogConsumer(SendToEmailActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void accept(String s) {
        logBase64(s);
    }

    public void logBase64(String s) {
        Log.e("base64", s);
    }
}
