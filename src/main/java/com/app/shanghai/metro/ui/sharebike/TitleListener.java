/*
 * Copies each title reported by the web page's ChromeClient into the share-bike activity's title
 * bar, so the bar follows the page as it navigates.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class TitleListener implements ChromeClient.TitleCallback {

    final ShareBikeActivity activity;

    TitleListener(ShareBikeActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onTitleChange(String title) {
        activity.setActivityTitle(title);
    }
}
