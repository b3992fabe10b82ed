/*
 * Adapts ShareBikeHelper's callbacks to the shopping fragment. A URL the helper asks to open is
 * shown through Navigator in the fragment's activity, and the end of a load hides the fragment's
 * loading indicator.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.sharebike.ShareBikeHelper;

class ShoppingBikeListener implements ShareBikeHelper.BikeCallback {
    final ShoppingFragment fragment;

    ShoppingBikeListener(ShoppingFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onOpenUrl(String url) {
        Navigator.openUrl(fragment.activity, "", url);
    }

    @Override
    public void onLoadFinished() {
        fragment.hideLoading();
    }
}
