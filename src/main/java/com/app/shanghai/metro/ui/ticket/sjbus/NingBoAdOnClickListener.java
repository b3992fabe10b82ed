/*
 * Opens a Ningbo ad's click target in a web view and records a bottom-QR analytics event when the
 * ad view is tapped.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class NingBoAdOnClickListener implements View.OnClickListener {
    final NingBoTicketFragment fragment;
    final BannerAd ad;

    NingBoAdOnClickListener(NingBoTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing here checks clickUrl, so an empty or null URL is still passed on; the analytics
        // event then uses the ad's title.
        Navigator.toWebView(fragment.activity, "", ad.clickUrl);
        MobUtil.onQrBottomEvent(fragment.activity, ad.title);
    }
}
