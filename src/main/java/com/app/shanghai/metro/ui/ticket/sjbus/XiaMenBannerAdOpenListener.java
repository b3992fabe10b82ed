package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;


/**
 * Holds one BannerAd fixed at create, like the top-ad listener, but routes clicks to
 * fragment.onAdClick instead.
 */
final class XiaMenBannerAdOpenListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final BannerAd ad;

    private XiaMenBannerAdOpenListener(XiaMenTicketFragment fragment0, BannerAd ad0) {
        this.fragment = fragment0;
        this.ad = ad0;
    }

    @Override
    public void onClick(View view) {
        fragment.onAdClick(ad, view);
    }

    public static View.OnClickListener create(XiaMenTicketFragment fragment0, BannerAd ad0) {
        return new XiaMenBannerAdOpenListener(fragment0, ad0);
    }
}
