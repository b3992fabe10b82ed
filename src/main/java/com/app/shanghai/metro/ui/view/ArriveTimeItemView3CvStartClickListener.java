/*
 * Debounced click handler that ArriveTimeItemView3_ViewBinding attaches to the cv_start countdown
 * view. It forwards each accepted click to the target's onClick.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeItemView3CvStartClickListener extends DebouncingOnClickListener {
    final ArriveTimeItemView3_ViewBinding binding;
    final ArriveTimeItemView3 target;

    ArriveTimeItemView3CvStartClickListener(ArriveTimeItemView3_ViewBinding binding, ArriveTimeItemView3 target) {
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * A repeat tap before the base's posted re-enable is dropped before this runs. The cv_start
     * view is passed on, and target must be non-null.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
