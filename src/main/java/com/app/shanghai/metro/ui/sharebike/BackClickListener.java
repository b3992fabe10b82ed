/*
 * Handles the title-bar back button of the share-bike web screen. It steps back through the page's
 * web history and closes the activity only when no earlier page remains, the same rule
 * onBackPressed uses.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class BackClickListener implements View.OnClickListener {

    final ShareBikeActivity activity;

    BackClickListener(ShareBikeActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (activity.h5Page.getWebView().canGoBack()) {
            activity.h5Page.getWebView().goBack();
        } else {
            activity.finish();
        }
    }
}
