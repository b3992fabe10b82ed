/*
 * Runnable that moves the scan area down by an amount tied to the screen width. It then starts the
 * fragment's scrolling text and shows the new-city label with the given text.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class ScanLayoutTask2 implements Runnable {

    final HangZhouTicketFragment fragment;
    final String text;

    ScanLayoutTask2(HangZhouTicketFragment instance, String msg) {
        fragment = instance;
        text = msg;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void run() {

        DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
        // Width divided by 1.87, then truncated. Example: 1080 px gives 577 px; subtracting 20dp
        // (60 px at density 3) below leaves a top margin of 517 px.
        int scanTopMargin = (int) (dm.widthPixels / 1.87);
        // There is no try/catch here, so layout params that are not RelativeLayout params raise
        // ClassCastException.
        RelativeLayout.LayoutParams scanlp = (RelativeLayout.LayoutParams) fragment.layScan.getLayoutParams();
        scanlp.topMargin = scanTopMargin - DensityUtil.dp2px(fragment.activity, 20.0F);
        fragment.layScan.setLayoutParams(scanlp);
        fragment.startScrollText();
        fragment.tvNewCity.setVisibility(View.VISIBLE);
        fragment.tvNewCity.setText(text);
    }


}
