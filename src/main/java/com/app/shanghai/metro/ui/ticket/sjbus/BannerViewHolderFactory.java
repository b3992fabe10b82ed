/*
 * Holder factory for a ConvenientBanner. The banner calls createHolder whenever it needs a page
 * holder, and each call builds a NetworkImageViewHolder through createViewHolder.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class BannerViewHolderFactory implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final WenZhouTicketFragment fragment;

    BannerViewHolderFactory(WenZhouTicketFragment fragment) {
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object createHolder() {
        return this.createViewHolder();
    }

    /**
     * Returns a new instance on every call, so no two banner pages share a holder.
     */
    public NetworkImageViewHolder createViewHolder() {
        return new NetworkImageViewHolder();
    }
}
