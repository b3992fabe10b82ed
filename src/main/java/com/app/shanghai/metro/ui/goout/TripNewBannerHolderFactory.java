/*
 * Gives ConvenientBanner the view holders for TripFragmentNew's banner, in the same way as the
 * TripFragment factory.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewCircleHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class TripNewBannerHolderFactory implements CBViewHolderCreator {

    final TripFragmentNew fragment;

    TripNewBannerHolderFactory(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Each call returns a new NetworkImageViewCircleHolder, so every banner page gets its own
     * holder.
     */
    @Override
    public NetworkImageViewCircleHolder createHolder() {
        return new NetworkImageViewCircleHolder();
    }
}
