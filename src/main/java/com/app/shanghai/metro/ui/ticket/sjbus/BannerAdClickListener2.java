/*
 * Click handler for a banner ad. It opens the ad's click URL in a web page on the fragment's
 * activity, with an empty title, and then reports a bottom-QR event tagged with the ad's title.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class BannerAdClickListener2 implements View.OnClickListener {

    final HangZhouTicketFragment fragment;
    /**
     * Both clickUrl and title are read from this ad when the click happens, not when the listener
     * is built.
     */
    final BannerAd ad;

    BannerAdClickListener2(HangZhouTicketFragment instance, BannerAd item) {
        fragment = instance;
        ad = item;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void onClick(View view) {
        Navigator.openWebPage(fragment.activity,"", ad.clickUrl);
        MobUtil.onQrBottomEvent(fragment.activity, ad.title);
    }
}
