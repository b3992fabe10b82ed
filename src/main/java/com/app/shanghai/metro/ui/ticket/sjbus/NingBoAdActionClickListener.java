/*
 * Turns a tap on a Ningbo background ad view into a call to the fragment's onBackgroundAdClick
 * with the BannerAd captured at creation.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class NingBoAdActionClickListener implements View.OnClickListener {

    private final NingBoTicketFragment fragment;
    private final BannerAd ad;

    private NingBoAdActionClickListener(NingBoTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    /**
     * A new listener is created per ad, so each view keeps its own ad.
     */
    public static View.OnClickListener create(NingBoTicketFragment fragment, BannerAd ad) {
        return new NingBoAdActionClickListener(fragment, ad);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackgroundAdClick(this.ad, view);
    }
}
