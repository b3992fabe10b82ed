/*
 * On click, opens the banner ad's click URL as a web page with an empty title, then records a
 * QR-bottom analytics event labelled with the ad's title.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class XiaMenBannerAdTracker implements View.OnClickListener {
    final BannerAd ad;
    final XiaMenTicketFragment fragment;

    XiaMenBannerAdTracker(XiaMenTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Both calls use fragment.activity as their context, and the page is opened before the
        // event is logged.
        Navigator.openWebPage(fragment.activity, "", ad.clickUrl);
        MobUtil.onQrBottomEvent(fragment.activity, ad.title);
    }
}
