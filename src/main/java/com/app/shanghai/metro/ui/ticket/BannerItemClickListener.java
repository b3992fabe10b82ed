/*
 * Handles a click on one banner item by opening the ad's click URL through the navigator in the
 * fragment's activity. It then reports the ad's title to MobUtil.onQrBottomEvent.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class BannerItemClickListener implements View.OnClickListener {
    final BannerAd bannerAd;
    final TicketFragmentNew fragment;

    BannerItemClickListener(TicketFragmentNew ticketFragmentNew, BannerAd bannerAd) {
        this.fragment = ticketFragmentNew;
        this.bannerAd = bannerAd;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The navigation call runs before the event call, so if opening the URL throws, no event
        // is recorded for that click.
        Navigator.openUrl(this.fragment.activity, "", this.bannerAd.clickUrl);
        MobUtil.onQrBottomEvent(this.fragment.activity, this.bannerAd.title);
    }
}
