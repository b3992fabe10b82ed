/*
 * Click listener that forwards each click to the fragment's onNoticeClick, together with the
 * banner it was made for and the clicked view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerClickListener implements View.OnClickListener {
    private final HangZhouTicketFragment fragment;
    private final BannerAd bannerAd;

    private BannerClickListener(HangZhouTicketFragment hangZhouTicketFragment, BannerAd bannerAd) {
        this.fragment = hangZhouTicketFragment;
        this.bannerAd = bannerAd;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and each call
     * returns a new listener.
     */
    public static View.OnClickListener create(HangZhouTicketFragment hangZhouTicketFragment, BannerAd bannerAd) {
        return new BannerClickListener(hangZhouTicketFragment, bannerAd);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNoticeClick(this.bannerAd, view);
    }
}
