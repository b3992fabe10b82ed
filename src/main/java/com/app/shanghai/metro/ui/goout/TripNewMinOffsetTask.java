/*
 * Recomputes the scroll layout's min offset in TripFragmentNew from layTrip's current height.
 * Nothing happens when layTrip is null.
 */
package com.app.shanghai.metro.ui.goout;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;

class TripNewMinOffsetTask implements Runnable {

    final TripFragmentNew fragment;

    TripNewMinOffsetTask(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        if (fragment.layTrip != null) {
            // The offset is the screen height minus layTrip's height minus 55dp. For example,
            // 2340-900-165=1275 at density 3.
            int offset = ScreenUtil.getScreenHeight((Context) fragment.activity) - fragment.layTrip.getHeight() - DensityUtil.dip2px(fragment.activity, 55.0F);
            // The offset is clamped to at least 15dp. A tall layTrip of 2300px gives
            // 2340-2300-165=-125, which becomes 45px at density 3.
            offset = offset < DensityUtil.dip2px(fragment.activity, 15.0F) ? DensityUtil.dip2px(fragment.activity, 15.0F) : offset;
            fragment.mScrollLayout.setMinOffset(offset);
        }
    }
}
