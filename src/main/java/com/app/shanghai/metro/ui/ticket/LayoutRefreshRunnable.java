/*
 * Deferred UI task that moves the scan layout below a header sized from the screen width. It then
 * starts the fragment's delayed scrolling text and shows the new city name in tvNewCity.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class LayoutRefreshRunnable implements Runnable {
    final TicketFragment fragment;
    final String cityName;

    LayoutRefreshRunnable(TicketFragment fragment, String cityName) {
        this.fragment = fragment;
        this.cityName = cityName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        int width = fragment.getResources().getDisplayMetrics().widthPixels;
        // The header is taken to be width / 1.87 tall. For example, a width of 1080 px gives 577
        // px, and layScan's top margin becomes that minus 20 dp, so the layout overlaps the header
        // by 20 dp.
        int height = (int)(width / 1.87);
        // The cast requires layScan to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.layScan.getLayoutParams();
        params.topMargin =  height - DensityUtil.dip2px(fragment.activity, 20.0F);
        fragment.layScan.setLayoutParams(params);
        fragment.showScrollTextDelayed();
        fragment.tvNewCity.setVisibility(View.VISIBLE);
        fragment.tvNewCity.setText(cityName);
    }
}
