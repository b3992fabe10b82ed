/*
 * Debounced click handler that passes each accepted click on its view to the onClick method of the
 * target ArriveTimeHomeViewNew3.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeHomeViewNew3ThirdClickListener extends DebouncingOnClickListener {
    final ArriveTimeHomeViewNew3_ViewBinding binding;
    final ArriveTimeHomeViewNew3 target;

    ArriveTimeHomeViewNew3ThirdClickListener(ArriveTimeHomeViewNew3_ViewBinding binding, ArriveTimeHomeViewNew3 target) {
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reached only for clicks the debouncing base accepts, so a fast double tap gives one onClick
     * call. target must be non-null because it is used without a check.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
