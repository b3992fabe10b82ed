/*
 * Reacts to a tap on the image of a PopBannerDialog showing one BannerAd. It opens the ad's
 * clickUrl as a web page titled with the ad's title in the fragment's activity, and records the
 * tap through MobUtil.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.widget.PopBannerDialog;

class HomePopBannerSelectListener implements PopBannerDialog.OnSelectListener {
    final HomeFragment fragment;
    final BannerAd ad;

    HomePopBannerSelectListener(HomeFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnImageClick() {
        // Links that are empty, or are the literal text "null", are ignored: such an ad's image
        // does nothing and no event is recorded.
        if (!ad.clickUrl.equals("") && !ad.clickUrl.equals("null")) {
            Navigator.openWebPage(fragment.activity, ad.title, ad.clickUrl);
            MobUtil.onHomePopEvent(fragment.activity, ad.title);
        }
    }
}
