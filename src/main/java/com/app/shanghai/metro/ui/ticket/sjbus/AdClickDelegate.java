/*
 * Click listener that forwards a tap to AdImageLoadListener.openAdLink with the banner ad captured
 * at creation. AdImageLoadListener installs it on the ticket picture once the ad image has loaded.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class AdClickDelegate implements View.OnClickListener {
    private final AdImageLoadListener owner;
    private final BannerAd bannerAd;

    private AdClickDelegate(AdImageLoadListener owner, BannerAd ad) {
        this.owner = owner;
        this.bannerAd = ad;
    }

    public static View.OnClickListener create(AdImageLoadListener owner, BannerAd ad) {
        return new AdClickDelegate(owner, ad);
    }

    @Override
    public void onClick(View view) {
        this.owner.openAdLink(this.bannerAd, view);
    }
}
