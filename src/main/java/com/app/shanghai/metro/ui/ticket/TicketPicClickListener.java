/*
 * Click listener for the fragment's ticket picture that passes the banner ad it was built with to
 * BannerLoadListener.openBannerUrl. That method opens the ad's click URL in the fragment's
 * activity.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class TicketPicClickListener implements View.OnClickListener {
    private final BannerAd bannerAd;
    private final BannerLoadListener listener;

    private TicketPicClickListener(BannerLoadListener bannerLoadListener, BannerAd bannerAd) {
        this.listener = bannerLoadListener;
        this.bannerAd = bannerAd;
    }

    /**
     * BannerLoadListener.onResourceReady installs it with the detail banner, and only when that
     * banner's click URL is non-empty.
     */
    public static View.OnClickListener create(BannerLoadListener bannerLoadListener, BannerAd bannerAd) {
        return new TicketPicClickListener(bannerLoadListener, bannerAd);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.listener.openBannerUrl(this.bannerAd, view);
    }
}
