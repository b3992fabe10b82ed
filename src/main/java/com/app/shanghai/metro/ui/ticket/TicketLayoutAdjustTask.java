/*
 * Runnable that places the tvNewCity label beside the QR area of TicketFragment. It sets the
 * label's RelativeLayout margins from other views' positions and the screen width.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class TicketLayoutAdjustTask implements Runnable {
    final TicketFragment fragment;

    TicketLayoutAdjustTask(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        try {
            DisplayMetrics displayMetrics = this.fragment.getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.fragment.tvNewCity.getLayoutParams();
            // getTop is relative to each view's parent and is 0 before layout has run. For
            // example, tops of 40, 100 and 300 px, with 35dp at 3x density (105px), give a
            // topMargin of 440 - 105 = 335.
            layoutParams.topMargin = (this.fragment.tvQrCodeTitle.getTop() + this.fragment.lyChooseTicketType.getTop() + this.fragment.layScan.getTop()) - DensityUtil.dip2px(this.fragment.activity, 35.0f);
            // For example, a 1080px-wide screen at 3x density gives 540 + 105 = 645px.
            layoutParams.leftMargin = (displayMetrics.widthPixels / 2) + DensityUtil.dip2px(this.fragment.activity, 35.0f);
            this.fragment.tvNewCity.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }
}
