/*
 * Debounced click listener that the view binding attaches to the back view (R.id.back). Each
 * accepted click goes, with its view, to ChoiceStationActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class FirstClickAction extends DebouncingOnClickListener {
    final ChoiceStationActivity_ViewBinding binding;
    final ChoiceStationActivity activity;

    FirstClickAction(ChoiceStationActivity_ViewBinding viewBinding, ChoiceStationActivity target) {
        this.binding = viewBinding;
        this.activity = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity tells this click apart from the others by the view it receives.
        activity.onViewClicked(view);
    }
}
