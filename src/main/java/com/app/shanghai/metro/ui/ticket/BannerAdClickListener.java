/*
 * Click handler that forwards a tap on a banner view to TicketFragment.openBannerLink, together
 * with the BannerAd it was built for. Instances come only from the static create method, which
 * binds one ad per listener.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerAdClickListener implements View.OnClickListener {
    private final TicketFragment fragment;
    private final BannerAd bannerAd;

    private BannerAdClickListener(TicketFragment fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
    }

    public static View.OnClickListener create(TicketFragment fragment, BannerAd bannerAd) {
        return new BannerAdClickListener(fragment, bannerAd);
    }

    @Override
    public void onClick(View view) {
        fragment.openBannerLink(bannerAd, view);
    }
}
