/*
 * Places tvNewCity on the Ningbo ticket screen relative to the QR title, ticket-type chooser and
 * scan area, horizontally just right of the screen centre.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class NingBoLayoutRunnable implements Runnable {
    final NingBoTicketFragment fragment;

    NingBoLayoutRunnable(NingBoTicketFragment fragment) {
        this.fragment = fragment;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Any exception, for example layout params that are not RelativeLayout params or views not
        // yet bound, is swallowed and the layout stays as it was.
        try {
            DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.tvNewCity.getLayoutParams();
            // getTop is 0 until layout has run, so this only makes sense after layout; e.g. tops
            // 100, 200 and 50 with dp2px(35) = 105 give a margin of 350 - 105 = 245.
            params.topMargin = ((fragment.tvQrCodeTitle.getTop() + fragment.lyChooseTicketType.getTop()) + fragment.layScan.getTop()) - DensityUtil.dp2px(fragment.activity, 35.0f);
            // Half the screen width plus the same offset: on a 1080-pixel screen with dp2px(35) =
            // 105 this is 540 + 105 = 645.
            params.leftMargin = (metrics.widthPixels / 2) + DensityUtil.dp2px(fragment.activity, 35.0f);
            fragment.tvNewCity.setLayoutParams(params);
        } catch (Exception e) {
        }
    }
}
