/*
 * Same one-time guide overlay as TipsLayoutRunnable, sharing its preference key, so only the first
 * of the two to run shows anything. It also gives the tips layer a top padding of dip2px(25).
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.view.View;
import android.widget.LinearLayout;

import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class TipsPaddingRunnable implements Runnable {
    final ArrivalRemindingActivity activity;

    TipsPaddingRunnable(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void run() {
        if (SharePreferenceUtils.getInt(ArrivalRemindingActivity.class.toString()) == 0) {
            activity.layTips.setVisibility(View.VISIBLE);
            int top = activity.arrivalView.getTop();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.fmDown.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.layTop.getLayoutParams();
            // For example, with arrivalView's top at 300 and dip2px(activity, 20) returning 40,
            // layTop's margin is 260.
            layoutParams2.topMargin = top - DensityUtil.dip2px(activity, 20.0f);
            activity.layTop.setLayoutParams(layoutParams2);
            if (activity.lineNo.equals("04")) {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 45.0f);
            } else {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 75.0f);
            }
            activity.fmDown.setLayoutParams(layoutParams);
            // The other three padding sides are set to 0, replacing any padding from the layout.
            activity.layTips.setPadding(0, DensityUtil.dip2px(activity, 25.0f), 0, 0);
            SharePreferenceUtils.putInt(ArrivalRemindingActivity.class.toString(), 1);
        }
    }
}
