/*
 * Supplies page holders to the banner widget on the list screen. Each createHolder call returns a
 * new NetworkImageViewHolder, so no two pages share a holder.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class BannerViewHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {

    final ApologyLetterListActivity activity;

    BannerViewHolderCreator(ApologyLetterListActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object createHolder() {
        return newViewHolder();
    }

    public NetworkImageViewHolder newViewHolder() {
        return new NetworkImageViewHolder();
    }
}
