/*
 * Moves the scan area down relative to screen width, starts scrolling and shows tvNewCity with the
 * captured text.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class NingBoTicketLayoutRunnable implements Runnable {
    final NingBoTicketFragment fragment;
    final String text;

    NingBoTicketLayoutRunnable(NingBoTicketFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Screen width divided by 1.87 and truncated: a 1080-pixel screen gives 577.
        int width = (int) (fragment.getResources().getDisplayMetrics().widthPixels / 1.87);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) fragment.layScan.getLayoutParams();
        // With dp2px(20) = 60 the scan area's top margin becomes 577 - 60 = 517.
        params1.topMargin = width - DensityUtil.dp2px(fragment.activity, 20.0f);
        fragment.layScan.setLayoutParams(params1);
        // Unlike the other layout runnable there is no try block, so non-RelativeLayout params
        // would throw here.
        fragment.startScrolling();
        fragment.tvNewCity.setVisibility(View.VISIBLE);
        fragment.tvNewCity.setText(text);
    }
}
