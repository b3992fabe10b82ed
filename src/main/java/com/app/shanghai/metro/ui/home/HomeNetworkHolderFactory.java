/*
 * Supplies ConvenientBanner pages with network image holders; createHolder returns a new
 * NetworkImageViewHolder on every call, so no two pages are given the same holder object.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class HomeNetworkHolderFactory
        implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final HomeFragment fragment;

    HomeNetworkHolderFactory(HomeFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolder createHolder() {
        return new NetworkImageViewHolder();
    }
}
