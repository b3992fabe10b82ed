/*
 * Click handler for one home banner page: opens the banner's clickUrl with an empty title and
 * records an analytics event for the click.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;

class BannerClickListener implements View.OnClickListener {
    final HomeBannerAdapter adapter;
    final BannerAd bannerAd;
    final int position;

    BannerClickListener(HomeBannerAdapter adapter, BannerAd ad, int position) {
        this.adapter = adapter;
        this.bannerAd = ad;
        this.position = position;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Navigator.openUrl(adapter.context, "", bannerAd.clickUrl);
        // The event label joins the banner title and PositionUtil's text for the page index given
        // at construction.
        MobUtil.onHomeTopEvent(adapter.context, bannerAd.title + PositionUtil.getPosition(position));
    }
}
