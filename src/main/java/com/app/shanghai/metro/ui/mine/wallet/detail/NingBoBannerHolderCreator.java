/*
 * Supplies the banner widget of the NingBo bill fragment with the view holders for its pages.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class NingBoBannerHolderCreator implements CBViewHolderCreator<NetworkImageViewHolder> {

    final NingBoBillFragment fragment;

    NingBoBannerHolderCreator(NingBoBillFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolder createHolder() {
        // Builds a new holder on every call, so no two banner pages share one holder's state.
        return new NetworkImageViewHolder();
    }
}
