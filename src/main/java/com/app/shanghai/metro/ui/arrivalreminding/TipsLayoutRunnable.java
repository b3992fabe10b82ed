/*
 * Shows a one-time guide overlay while the preference keyed by the activity's class name is 0,
 * then stores 1 so later runs do nothing. layTop is placed 20dp above arrivalView's top, and
 * fmDown gets a 45dp top margin on line "04" or 75dp otherwise. arrivalView's top is only
 * meaningful after layout, so this must run once the views are laid out.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.view.View;
import android.widget.LinearLayout;

import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class TipsLayoutRunnable implements Runnable {
    final ArrivalRemindingActivity activity;

    TipsLayoutRunnable(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void run() {
        // The key is Class.toString(), shared with TipsPaddingRunnable, so whichever runs first
        // sets the flag for both.
        if (SharePreferenceUtils.getInt(ArrivalRemindingActivity.class.toString()) == 0) {
            activity.layTips.setVisibility(View.VISIBLE);
            int top = activity.arrivalView.getTop();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.fmDown.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.layTop.getLayoutParams();
            // For example, if arrivalView's top is 300 and dip2px(activity, 20) returns 40, the
            // margin becomes 260.
            layoutParams2.topMargin = top - DensityUtil.dip2px(activity, 20.0f);
            activity.layTop.setLayoutParams(layoutParams2);
            // lineNo must be non-null here; "04" gets the smaller margin.
            if (activity.lineNo.equals("04")) {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 45.0f);
            } else {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 75.0f);
            }
            activity.fmDown.setLayoutParams(layoutParams);
            SharePreferenceUtils.putInt(ArrivalRemindingActivity.class.toString(), 1);
        }
    }
}
