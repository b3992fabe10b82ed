/*
 * Opens a banner ad's click URL through Navigator, then logs a home-bottom analytics event. The
 * event is keyed by the ad title plus the position string from PositionUtil, and both calls use
 * the context held by the owning HomeBannerWaistAdapter.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;

class BannerAdClickListener implements View.OnClickListener {
    final HomeBannerWaistAdapter adapter;
    final BannerAd bannerAd;
    final int position;

    BannerAdClickListener(HomeBannerWaistAdapter adapter, BannerAd bannerAd, int position) {
        this.adapter = adapter;
        this.bannerAd = bannerAd;
        this.position = position;
        // Boolean.FALSE unboxes to false, so this log call never runs.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Navigator.openUrl(adapter.context, "", bannerAd.clickUrl);
        MobUtil.onHomeBottomEvent(adapter.context, bannerAd.title + PositionUtil.getPosition(position));
    }
}
