/*
 * Supplies the Ningbo ticket banner with NetworkImageViewHolder instances for its pages.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class NingBoBannerHolderCreator implements CBViewHolderCreator<NetworkImageViewHolder> {
    final NingBoTicketFragment fragment;

    NingBoBannerHolderCreator(NingBoTicketFragment fragment) {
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
