/*
 * Runnable that saves the pending suggestion when run. It reaches the presenter through the given
 * ImageUploadCallback and passes that presenter's request as it stands at run time.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class SaveSuggestionRunnable implements Runnable {
    final ImageUploadCallback callback;

    SaveSuggestionRunnable(ImageUploadCallback callback) {
        this.callback = callback;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        callback.presenter.saveSuggestion(callback.presenter.request);
    }
}
