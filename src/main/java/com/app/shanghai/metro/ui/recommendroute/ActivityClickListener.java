/*
 * Sends a click on a view wired through RecommendRouteDetailAct_ViewBinding to the activity's
 * onClick, passing the clicked view so the activity can tell which view fired. ButterKnife's
 * debouncing base class drops a repeat click that comes too soon, so doClick runs only for clicks
 * it lets through.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final RecommendRouteDetailAct activity;
    final RecommendRouteDetailAct_ViewBinding binding;

    ActivityClickListener(RecommendRouteDetailAct_ViewBinding binding, RecommendRouteDetailAct activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
