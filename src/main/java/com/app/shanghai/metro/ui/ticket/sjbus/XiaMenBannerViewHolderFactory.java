/*
 * Supplies the convenient banner with a new NetworkImageViewHolder each time it asks for a page
 * holder.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class XiaMenBannerViewHolderFactory implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final XiaMenTicketFragment fragment;

    XiaMenBannerViewHolderFactory(XiaMenTicketFragment fragment) {
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * createHolder returns Object to satisfy the raw CBViewHolderCreator interface and delegates
     * to the typed createViewHolder.
     */
    @Override
    public Object createHolder() {
        return createViewHolder();
    }

    public NetworkImageViewHolder createViewHolder() {
        return new NetworkImageViewHolder();
    }
}
