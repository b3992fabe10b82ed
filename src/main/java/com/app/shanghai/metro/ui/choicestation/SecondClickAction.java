/*
 * Debounced click listener that the view binding attaches to the commit button (btn_commit). Each
 * accepted click goes, with its view, to ChoiceStationActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SecondClickAction extends DebouncingOnClickListener {
    final ChoiceStationActivity_ViewBinding binding;
    final ChoiceStationActivity activity;

    SecondClickAction(ChoiceStationActivity_ViewBinding viewBinding, ChoiceStationActivity target) {
        this.binding = viewBinding;
        this.activity = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity tells this click apart from back and clear by the view it receives.
        activity.onViewClicked(view);
    }
}
