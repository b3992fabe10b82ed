/*
 * Supplies the banner widget of the Shanghai bill fragment with the view holders for its pages.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class ShanghaiBannerHolderCreator implements CBViewHolderCreator<NetworkImageViewHolder> {

    final ShanghaiBillFragment fragment;

    ShanghaiBannerHolderCreator(ShanghaiBillFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolder createHolder() {
        // Returns a new holder on each call, so every banner page binds into its own holder.
        return new NetworkImageViewHolder();
    }
}
