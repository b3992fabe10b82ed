/*
 * Runnable that positions the new-city label from the top offsets of the QR title, the ticket-type
 * chooser and the scan layout, so it must run after layout has placed those views.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class XiaMenLayoutAdjuster implements Runnable {
    final XiaMenTicketFragment fragment;

    XiaMenLayoutAdjuster(XiaMenTicketFragment fragment) {
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams dplParams = (RelativeLayout.LayoutParams) fragment.tvNewCity.getLayoutParams();
        // The three tops are summed and 35 dp is subtracted; for example, tops 40, 100 and 500 at
        // 3x density give 640 - 105 = 535 px.
        dplParams.topMargin = (fragment.tvQrCodeTitle.getTop() + fragment.lyChooseTicketType.getTop() + fragment.layScan.getTop()) - DensityUtil.dp2px(fragment.activity, 35.0f);
        // The label starts 35 dp right of the screen centre: a 1080 px wide screen at 3x density
        // gives 540 + 105 = 645 px.
        dplParams.leftMargin = (dm.widthPixels / 2) + DensityUtil.dp2px(fragment.activity, 35.0f);
        fragment.tvNewCity.setLayoutParams(dplParams);
    }
}
