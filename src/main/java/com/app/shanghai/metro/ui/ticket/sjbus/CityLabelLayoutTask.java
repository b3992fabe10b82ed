/*
 * Runnable that places the fragment's tvNewCity label by recomputing its RelativeLayout margins
 * from where other views currently sit. It has to run after layout, because before that the getTop
 * values are still zero.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class CityLabelLayoutTask implements Runnable {
    final WenZhouTicketFragment fragment;

    CityLabelLayoutTask(WenZhouTicketFragment fragment) {
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        android.util.DisplayMetrics metrics = this.fragment.getResources().getDisplayMetrics();
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) this.fragment.tvNewCity.getLayoutParams();
        // The tops of tvQrCodeTitle, lyChooseTicketType and layScan are added, then the label is
        // raised by 35dp. With tops of 40, 100 and 300 px at 3x density (105 px), the margin is
        // 335.
        params.topMargin = this.fragment.tvQrCodeTitle.getTop() + this.fragment.lyChooseTicketType.getTop() + this.fragment.layScan.getTop() - DensityUtil.dp2px(this.fragment.activity, 35.0f);
        // The label starts 35dp right of the screen centre: on a 1080 px screen at 3x density, 540
        // + 105 = 645.
        params.leftMargin = (metrics.widthPixels / 2) + DensityUtil.dp2px(this.fragment.activity, 35.0f);
        this.fragment.tvNewCity.setLayoutParams(params);
    }
}
