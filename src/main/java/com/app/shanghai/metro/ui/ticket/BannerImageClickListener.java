/*
 * Click handler that BannerImageLoadListener attaches once the ticket picture has loaded. A tap
 * calls back into that loader's openBannerUrl with the ad captured at creation, and that method
 * opens the ad's click URL.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerImageClickListener implements View.OnClickListener {
    private final BannerImageLoadListener listener;
    private final BannerAd bannerAd;

    private BannerImageClickListener(BannerImageLoadListener listener, BannerAd bannerAd) {
        this.listener = listener;
        this.bannerAd = bannerAd;
    }

    public static View.OnClickListener create(BannerImageLoadListener listener, BannerAd bannerAd) {
        return new BannerImageClickListener(listener, bannerAd);
    }

    @Override
    public void onClick(View view) {
        listener.openBannerUrl(bannerAd, view);
    }
}
