/*
 * Routes a tap to the Ningbo fragment's onScrollTextClick, passing along the BannerAd captured
 * when the listener was built.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.output.BannerAd;

final class NingBoAdClickListener implements View.OnClickListener {

    private final NingBoTicketFragment fragment;
    private final BannerAd ad;

    private NingBoAdClickListener(NingBoTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    /**
     * One listener per ad; the ad is bound at creation and never changes.
     */
    public static View.OnClickListener create(NingBoTicketFragment fragment, BannerAd ad) {
        return new NingBoAdClickListener(fragment, ad);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onScrollTextClick(this.ad, view);
    }
}
