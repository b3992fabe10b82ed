/*
 * Click listener that hands a tap, together with the banner ad captured at creation, to
 * WenZhouTicketFragment.onTopAdClick. create is the only way to build one, because the constructor
 * is private.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerAdClickListener implements View.OnClickListener {
    private final WenZhouTicketFragment fragment;
    private final BannerAd bannerAd;

    private BannerAdClickListener(WenZhouTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.bannerAd = ad;
    }

    public static View.OnClickListener create(WenZhouTicketFragment fragment, BannerAd ad) {
        return new BannerAdClickListener(fragment, ad);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTopAdClick(this.bannerAd, view);
    }
}
