/*
 * Hands a tap on the Ningbo ticket image to NingBoTicketImageListener.onAdClick along with the
 * BannerAd captured at creation.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class NingBoTicketImageClickListener implements View.OnClickListener {

    private final NingBoTicketImageListener listener;
    private final BannerAd ad;

    private NingBoTicketImageClickListener(NingBoTicketImageListener listener, BannerAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    /**
     * The listener and ad are fixed when the click handler is built.
     */
    public static View.OnClickListener create(NingBoTicketImageListener listener, BannerAd ad) {
        return new NingBoTicketImageClickListener(listener, ad);
    }

    @Override
    public void onClick(View view) {
        this.listener.onAdClick(this.ad, view);
    }
}
