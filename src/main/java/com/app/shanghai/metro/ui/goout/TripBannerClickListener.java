/*
 * Handles a click on a bottom banner in TripFragmentNew. It always acts on the first entry of the
 * list it was built with, whichever view was clicked.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;

import java.util.List;

class TripBannerClickListener implements View.OnClickListener {

    final TripFragmentNew fragment;
    final List list;

    TripBannerClickListener(TripFragmentNew tripFragmentNew, List list) {
        fragment = tripFragmentNew;
        this.list = list;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View itemView) {
        // The list must hold at least one BannerAd. If that entry's clickUrl is null or empty, the
        // click does nothing; otherwise its title is reported through MobUtil before the web page
        // opens with an empty title argument.
        if (!TextUtils.isEmpty(((BannerAd) list.get(0)).clickUrl)) {
            MobUtil.onTripBottomEvent(fragment.activity, ((BannerAd) list.get(0)).title);
            Navigator.openWebPage(fragment.activity, "", ((BannerAd) list.get(0)).clickUrl);
        }
    }
}
