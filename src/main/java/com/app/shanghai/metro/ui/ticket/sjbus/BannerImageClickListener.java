/*
 * Click listener that passes each click, with the clicked view, to openBannerUrl on the owning
 * image-load listener, for the ad captured at creation. The constructor is private, so instances
 * come only from create.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerImageClickListener implements View.OnClickListener {

    private final BannerImageLoadListener owner;
    private final BannerAd ad;

    private BannerImageClickListener(BannerImageLoadListener owner, BannerAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    public static View.OnClickListener create(BannerImageLoadListener owner, BannerAd ad) {
        return new BannerImageClickListener(owner, ad);
    }

    @Override
    public void onClick(View v) {
        owner.openBannerUrl(ad, v);
    }
}
