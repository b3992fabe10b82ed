/*
 * Passes each accepted click on a bound view straight to RecommendRouteDetailAct.onClick together
 * with the view itself. Repeat clicks arriving too quickly are swallowed by ButterKnife's
 * debouncing base class, so doClick runs at most once per burst.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerC extends DebouncingOnClickListener {
    final RecommendRouteDetailAct activity;
    final RecommendRouteDetailAct_ViewBinding binding;

    ActivityClickListenerC(RecommendRouteDetailAct_ViewBinding binding, RecommendRouteDetailAct activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
