/*
 * Forwards a click on a bound view of RecommendRouteDetailAct to the activity's onClick, with the
 * clicked view as the argument. The ButterKnife DebouncingOnClickListener base class filters out
 * quick repeat clicks before doClick is called, so the activity never sees them.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerB extends DebouncingOnClickListener {
    final RecommendRouteDetailAct activity;
    final RecommendRouteDetailAct_ViewBinding binding;

    ActivityClickListenerB(RecommendRouteDetailAct_ViewBinding binding, RecommendRouteDetailAct activity) {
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
