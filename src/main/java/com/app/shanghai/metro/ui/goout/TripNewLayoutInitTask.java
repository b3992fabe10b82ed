/*
 * Sizes TripFragmentNew's scroll layout from layInit's current height and then opens it. It must
 * run after layInit has been measured.
 */
package com.app.shanghai.metro.ui.goout;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;

class TripNewLayoutInitTask implements Runnable {

    final TripFragmentNew fragment;

    TripNewLayoutInitTask(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // flagB is layInit's height plus 55dp. For example, 600px at density 3 gives 600+165=765,
        // and on a 2340px screen the min offset is 2340-765=1575. If this runs before layout, the
        // height is 0 and flagB is only the 55dp.
        fragment.flagB = fragment.layInit.getHeight() + DensityUtil.dip2px(fragment.activity, 55.0F);
        fragment.mScrollLayout.setMaxOffset(fragment.flagB);
        fragment.mScrollLayout.setMinOffset(ScreenUtil.getScreenHeight((Context) fragment.activity) - fragment.flagB);
        fragment.mScrollLayout.setToOpen();
    }
}
