/*
 * Click listener bound to one banner ad of a WenZhouTicketFragment. A tap opens the ad's clickUrl
 * as a web page, passing an empty string as the second argument, then reports the ad's title
 * through MobUtil.onQrBottomEvent.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class AdClickTracker implements android.view.View.OnClickListener {
    final WenZhouTicketFragment fragment;
    final BannerAd bannerAd;

    AdClickTracker(WenZhouTicketFragment fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(android.view.View view) {
        // Navigation is requested before the report, so the page opens even if the report call
        // afterwards throws.
        Navigator.openWebPage(this.fragment.activity, "", this.bannerAd.clickUrl);
        MobUtil.onQrBottomEvent(this.fragment.activity, this.bannerAd.title);
    }
}
