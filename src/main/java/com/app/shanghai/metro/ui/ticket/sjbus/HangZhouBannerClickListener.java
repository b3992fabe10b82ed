/*
 * Click listener for HangZhouTicketFragment that keeps one banner ad and forwards each tap, with
 * the tapped view, to the fragment's onBackgroundClick. Instances come only from create, because
 * the constructor is private.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class HangZhouBannerClickListener implements View.OnClickListener {
    private final HangZhouTicketFragment fragment;
    private final BannerAd bannerAd;

    private HangZhouBannerClickListener(HangZhouTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.bannerAd = ad;
    }

    public static View.OnClickListener create(HangZhouTicketFragment fragment, BannerAd ad) {
        return new HangZhouBannerClickListener(fragment, ad);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackgroundClick(this.bannerAd, view);
    }
}
