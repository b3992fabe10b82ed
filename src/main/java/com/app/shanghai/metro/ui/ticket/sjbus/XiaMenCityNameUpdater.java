/*
 * Runnable that places the scan layout against a banner area whose height comes from the screen
 * width, starts the fragment's delayed ad display, and then shows the given city name.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class XiaMenCityNameUpdater implements Runnable {
    final String cityName;
    final XiaMenTicketFragment fragment;

    XiaMenCityNameUpdater(XiaMenTicketFragment fragment, String cityName) {
        this.fragment = fragment;
        this.cityName = cityName;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // The height is the width divided by 1.87 and truncated: a 1080 px wide screen gives 577
        // px.
        int height = (int) (fragment.getResources().getDisplayMetrics().widthPixels / 1.87);
        // The cast requires layScan's parent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams rp_scan = (RelativeLayout.LayoutParams) fragment.layScan.getLayoutParams();
        // This raises the scan layout 20 dp into that area; at 3x density the margin is 577 - 60 =
        // 517 px.
        rp_scan.topMargin = height - DensityUtil.dp2px(fragment.activity, 20.0f);
        fragment.layScan.setLayoutParams(rp_scan);
        fragment.showAdDelayed();
        fragment.tvNewCity.setVisibility(View.VISIBLE);
        fragment.tvNewCity.setText(cityName);
    }
}
