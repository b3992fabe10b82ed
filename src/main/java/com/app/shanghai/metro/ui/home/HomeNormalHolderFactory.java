/*
 * Supplies ConvenientBanner pages with plain network image holders; createHolder returns a new
 * NetworkImageViewHolderNormal on every call, so each page gets its own instance.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolderNormal;

class HomeNormalHolderFactory
        implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final HomeFragment fragment;

    HomeNormalHolderFactory(HomeFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolderNormal createHolder() {
        return new NetworkImageViewHolderNormal();
    }
}
