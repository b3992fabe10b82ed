package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class BannerViewHolderFactory2 implements com.bigkoo.convenientbanner.a.a {

    final HangZhouTicketFragment fragment;

    BannerViewHolderFactory2(HangZhouTicketFragment instance) {
        fragment = instance;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Delegates to createHolder, so every call yields a fresh holder.
     */
    @Override
    public Object b() {
        return createHolder();
    }

    /**
     * Returns a new NetworkImageViewHolder on every call, with none cached or shared.
     */
    public NetworkImageViewHolder createHolder() {
        return new NetworkImageViewHolder();
    }


}
