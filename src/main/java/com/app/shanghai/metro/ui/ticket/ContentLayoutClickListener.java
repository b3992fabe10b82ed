/*
 * Click listener for the fragment's content layout that passes the banner ad it was built with to
 * BannerLoadListener.openDetailUrl, which opens that ad's click URL.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class ContentLayoutClickListener implements View.OnClickListener {
    private final BannerAd bannerAd;
    private final BannerLoadListener listener;

    private ContentLayoutClickListener(BannerLoadListener bannerLoadListener, BannerAd bannerAd) {
        this.listener = bannerLoadListener;
        this.bannerAd = bannerAd;
    }

    /**
     * BannerLoadListener.onResourceReady installs it only when the ad's click URL is non-empty.
     */
    public static View.OnClickListener create(BannerLoadListener bannerLoadListener, BannerAd bannerAd) {
        return new ContentLayoutClickListener(bannerLoadListener, bannerAd);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.listener.openDetailUrl(this.bannerAd, view);
    }
}
