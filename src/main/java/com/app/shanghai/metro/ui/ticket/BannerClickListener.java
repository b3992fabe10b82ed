/*
 * Forwards a click on a banner view to the owning ticket fragment, together with the banner ad
 * this listener was built for. The fragment's onBannerClick then decides what the click does.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class BannerClickListener implements View.OnClickListener {
    private final TicketFragmentNew fragment;
    private final BannerAd bannerAd;

    private BannerClickListener(TicketFragmentNew ticketFragmentNew, BannerAd bannerAd) {
        this.fragment = ticketFragmentNew;
        this.bannerAd = bannerAd;
    }

    /**
     * Each call returns a new listener bound to the given fragment and ad, and nothing is cached
     * between calls.
     */
    public static View.OnClickListener create(TicketFragmentNew ticketFragmentNew, BannerAd bannerAd) {
        return new BannerClickListener(ticketFragmentNew, bannerAd);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.onBannerClick(this.bannerAd, view);
    }
}
