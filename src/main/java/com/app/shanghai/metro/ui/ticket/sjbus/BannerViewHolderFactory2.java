/*
 * Holder creator for a ConvenientBanner carousel. Each call to createHolder returns a new
 * NetworkImageViewHolder, so every banner page gets its own holder; the stored fragment is not
 * read here.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;

class BannerViewHolderFactory2 implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator<NetworkImageViewHolder> {

    final HangZhouTicketFragment fragment;

    BannerViewHolderFactory2(HangZhouTicketFragment instance) {
        fragment = instance;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolder createHolder() {
        return new NetworkImageViewHolder();
    }


}
