/*
 * Debounced click handler that passes each accepted click on its view to the onClick method of the
 * target ArriveTimeHomeItemView.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeHomeItemViewClickListener extends DebouncingOnClickListener {
    final ArriveTimeHomeItemView_ViewBinding binding;
    final ArriveTimeHomeItemView target;

    ArriveTimeHomeItemViewClickListener(ArriveTimeHomeItemView_ViewBinding binding, ArriveTimeHomeItemView target) {
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The debouncing base calls this only for a click it accepts, so a repeat tap that comes
     * before its posted re-enable runs is dropped. target must be non-null because it is used
     * without a check.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
