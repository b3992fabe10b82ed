/*
 * Butter Knife click binding for one view of TrainDdetailsActivity. DebouncingOnClickListener
 * drops a click that arrives before the previous click's posted re-enable runs. Each accepted
 * click passes its view to the activity's shared onClick, so one handler serves several bindings.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class FirstClickListener extends DebouncingOnClickListener {
    final TrainDdetailsActivity activity;
    final TrainDdetailsActivity_ViewBinding binding;

    FirstClickListener(TrainDdetailsActivity_ViewBinding binding, TrainDdetailsActivity activity) {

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
