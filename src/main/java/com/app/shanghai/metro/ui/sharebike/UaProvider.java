/*
 * Supplies the H5 container's user agent by appending " metroApp" to the default string it is
 * given. Example: an incoming "X" becomes "X metroApp".
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.nebula.provider.H5UaProvider;

class UaProvider implements H5UaProvider {

    final ShareBikeActivity activity;

    UaProvider(ShareBikeActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String getUa(String h5UA) {
        return h5UA + " metroApp";
    }
}
