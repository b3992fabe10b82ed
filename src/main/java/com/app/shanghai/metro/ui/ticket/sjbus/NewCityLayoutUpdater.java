/*
 * Runnable that places the new-city label by setting its margins from the positions of other views
 * in the fragment and the screen width.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class NewCityLayoutUpdater implements Runnable {


    @Override
    public void run() {
        // Any exception, such as a missing view or layout params that are not RelativeLayout
        // params, is swallowed, and the label keeps its old position.
        try {
            DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) fragment.tvNewCity.getLayoutParams();
            // Adds the top offsets of the title, the ticket-type row and the scan layout, then
            // subtracts 35dp. Example: tops of 40, 100 and 300 px, with 35dp = 105 px at density
            // 3, give 335 px. getTop returns 0 before layout has run.
            rllp.topMargin = fragment.tvQrCodeTitle.getTop() + fragment.lyChooseTicketType.getTop() + fragment.layScan.getTop() - DensityUtil.dp2px(fragment.activity, 35.0F);
            // Places the label 35dp right of the screen centre. Example: a width of 1080 px at
            // density 3 gives 540 + 105 = 645 px.
            rllp.leftMargin = dm.widthPixels / 2 + DensityUtil.dp2px(fragment.activity, 35.0F);
            fragment.tvNewCity.setLayoutParams(rllp);
        } catch (Exception ignored) {
        }
    }

    final HangZhouTicketFragment fragment;

    NewCityLayoutUpdater(HangZhouTicketFragment instance) {
        fragment = instance;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
