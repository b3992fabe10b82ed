/*
 * Click listener holding one banner ad and its WenZhouTicketFragment. A tap calls the fragment's
 * onAdClick with that ad and the tapped view, and the fragment does all the handling.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerAdTapListener implements View.OnClickListener {
    private final WenZhouTicketFragment fragment;
    private final BannerAd bannerAd;

    private BannerAdTapListener(WenZhouTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.bannerAd = ad;
    }

    public static View.OnClickListener create(WenZhouTicketFragment fragment, BannerAd ad) {
        return new BannerAdTapListener(fragment, ad);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAdClick(this.bannerAd, view);
    }
}
