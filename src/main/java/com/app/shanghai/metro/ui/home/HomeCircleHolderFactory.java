/*
 * Supplies ConvenientBanner pages with circle-style network image holders; createHolder returns a
 * new NetworkImageViewCircleHolder on every call, so each page it is asked for gets its own
 * instance.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewCircleHolder;

class HomeCircleHolderFactory
        implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final HomeFragment fragment;

    HomeCircleHolderFactory(HomeFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewCircleHolder createHolder() {
        return new NetworkImageViewCircleHolder();
    }
}
