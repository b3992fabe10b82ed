/*
 * Supplies the H5 container's user agent by appending "app/metro" directly to the given string.
 * For example, "Mozilla/5.0 X" becomes "Mozilla/5.0 Xapp/metro", with no separator added.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.nebula.provider.H5UaProvider;

class ShoppingUaProvider implements H5UaProvider {
    final ShoppingFragment fragment;

    ShoppingUaProvider(ShoppingFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String getUa(String s) {
        return s + "app/metro";
    }
}
