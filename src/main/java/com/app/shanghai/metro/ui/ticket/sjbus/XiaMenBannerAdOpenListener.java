/*
 * Click listener that binds one banner ad to the Xiamen ticket fragment and, when tapped, hands
 * that ad and the tapped view to the fragment's onAdClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;


final class XiaMenBannerAdOpenListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final BannerAd ad;

    private XiaMenBannerAdOpenListener(XiaMenTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        fragment.onAdClick(ad, view);
    }

    /**
     * Because the constructor is private, this factory is the only way to build one, and callers
     * see only the OnClickListener type.
     */
    public static View.OnClickListener create(XiaMenTicketFragment fragment, BannerAd ad) {
        return new XiaMenBannerAdOpenListener(fragment, ad);
    }
}
