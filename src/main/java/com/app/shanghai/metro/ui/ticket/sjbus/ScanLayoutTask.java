/*
 * Runnable that positions the layScan block relative to the screen width, then starts the banner
 * scrolling and shows tvNewCity with the given city name.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class ScanLayoutTask implements Runnable {
    final WenZhouTicketFragment fragment;
    final String cityName;

    ScanLayoutTask(WenZhouTicketFragment fragment, String cityName) {
        this.fragment = fragment;
        this.cityName = cityName;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        DisplayMetrics displayMetrics = this.fragment.getResources().getDisplayMetrics();
        double value = 1.87;
        // Screen width is divided by 1.87 and truncated: a 1080 px screen gives 577.
        int marginPx = (int) (displayMetrics.widthPixels / value);
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) this.fragment.layScan.getLayoutParams();
        // Then 20dp is subtracted, for example 577 - 60 = 517 at 3x density.
        params.topMargin = marginPx - DensityUtil.dp2px(this.fragment.activity, 20.0f);
        this.fragment.layScan.setLayoutParams(params);
        // Scrolling starts only after the new margin has been set on layScan.
        this.fragment.startBannerScroll();
        this.fragment.tvNewCity.setVisibility(View.VISIBLE);
        this.fragment.tvNewCity.setText(this.cityName);
    }
}
