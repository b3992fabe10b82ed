/*
 * Opens the first banner ad's click URL as a web page through Navigator when a banner view is
 * tapped. It holds the activity and the banner list it was built with, and it does nothing when
 * that URL is null or empty.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;

import java.util.List;

class BannerClickListener implements View.OnClickListener{
    final StationDetailsActivity activity;
    final List banners;

    BannerClickListener(StationDetailsActivity activity, List banners) {
        this.activity = activity;
        this.banners = banners;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Only element 0 is read and cast to BannerAd, so the list must hold at least one BannerAd
        // whatever the list's size.
        if (!TextUtils.isEmpty(((BannerAd) banners.get(0)).clickUrl)) {
            Navigator.openWebPage(activity, "", ((BannerAd) banners.get(0)).clickUrl);
        }
    }
}
