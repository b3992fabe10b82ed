/*
 * Click listener that holds one banner ad and forwards taps to
 * XiaMenGlideImageListener.openBannerAd, which opens the ad's link; that listener attaches it once
 * the ticket picture has loaded.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;


final class XiaMenGlideClickListener implements View.OnClickListener {
    private final BannerAd ad;
    private final XiaMenGlideImageListener listener;

    private XiaMenGlideClickListener(XiaMenGlideImageListener listener, BannerAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        listener.openBannerAd(ad, view);
    }

    /**
     * The private constructor leaves this factory as the only way to build one.
     */
    public static View.OnClickListener create(XiaMenGlideImageListener listener, BannerAd ad) {
        return new XiaMenGlideClickListener(listener, ad);
    }
}
