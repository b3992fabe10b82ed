/*
 * Click handler for the ad under the QR code. It opens the ad's clickUrl as a web page with an
 * empty title. It then records a click event, labelled with the ad's title, through MobUtil.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

class QrBottomClickListener implements View.OnClickListener  {

    final TicketFragment fragment;
    final BannerAd bannerAd;

    QrBottomClickListener(TicketFragment fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Navigator.openWebPage(fragment.activity, "", bannerAd.clickUrl);
        MobUtil.onQrBottomEvent(fragment.activity, bannerAd.title);
    }
}
