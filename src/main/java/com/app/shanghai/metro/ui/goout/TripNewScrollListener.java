/*
 * Moves ivAllLine up or down as TripFragmentNew's scroll layout scrolls. flagA holds the y
 * position where the current movement began; TripNewScrollStateListener resets it to 0 on each
 * status change, and the next nonzero curY becomes the new baseline.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.widget.FrameLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.scrolllayout.ScrollLayout;
import com.app.shanghai.library.util.DensityUtil;

class TripNewScrollListener implements ScrollLayout.OnScrollListener {

    final TripFragmentNew fragment;

    TripNewScrollListener(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    //cury 表示 y轴方向的滑动距离
    public void onScroll(int curY) {
        if (fragment.flagA == 0 && curY != 0) {
            fragment.flagA = curY;
        }
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) fragment.ivAllLine.getLayoutParams();
        // Each callback adds a third of the total distance from the baseline, not the step since
        // the last call. For example, flagA 900 and curY 840 add 20 each time. The margin is
        // clamped to the range -350px to 30dp.
        linearParams.topMargin += (fragment.flagA - curY) / 3;
        if (linearParams.topMargin >= DensityUtil.dip2px(fragment.activity, 30.0F)) {
            linearParams.topMargin = DensityUtil.dip2px(fragment.activity, 30.0F);
        }
        if (linearParams.topMargin < -350) {
            linearParams.topMargin = -350;
        }
        // setLayoutParams requests the relayout; when the margin is exactly 0, no relayout is
        // requested here.
        if (linearParams.topMargin != 0) {
            fragment.ivAllLine.setLayoutParams(linearParams);
        }
        int scale = (fragment.flagA - curY) / 3;
    }
}
