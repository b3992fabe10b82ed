/*
 * Supplies the banner widget with item holders: each createHolder call returns a fresh
 * NetworkImageViewHolder, so no holder is shared between banner pages.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerViewHolderCreator implements CBViewHolderCreator {

    final OutSuccessActivity activity;

    BannerViewHolderCreator(OutSuccessActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object createHolder() {
        return newBannerHolder();
    }

    /**
     * Returns the concrete NetworkImageViewHolder type, while createHolder exposes the same object
     * only as Object.
     */
    public NetworkImageViewHolder newBannerHolder() {
        return new NetworkImageViewHolder();
    }
}
