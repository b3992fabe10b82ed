/*
 * Supplies the carousel library with page holders. Each createHolder call returns a fresh
 * NetworkImageViewHolder, so every banner page gets its own holder. The fragment reference is
 * stored but not read here.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator {

    final TicketFragment fragment;

    BannerHolderCreator(TicketFragment fragment) {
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
