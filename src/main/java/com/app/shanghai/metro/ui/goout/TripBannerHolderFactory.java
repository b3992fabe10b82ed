/*
 * Gives ConvenientBanner a view holder for each banner page of TripFragment. Each createHolder
 * call returns a new NetworkImageViewCircleHolder.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewCircleHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class TripBannerHolderFactory implements CBViewHolderCreator {

    final TripFragment fragment;

    TripBannerHolderFactory(TripFragment tripFragment) {
        fragment = tripFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * A fresh holder is returned on every call; holders are never reused across calls.
     */
    @Override
    public NetworkImageViewCircleHolder createHolder() {
        return new NetworkImageViewCircleHolder();
    }
}
