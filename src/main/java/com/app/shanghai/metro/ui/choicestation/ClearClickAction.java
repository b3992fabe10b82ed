/*
 * Debounced click listener that the view binding attaches to the clear icon (img_clear). Each
 * accepted click goes, with its view, to ChoiceStationActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ClearClickAction extends DebouncingOnClickListener {
    final ChoiceStationActivity_ViewBinding binding;
    final ChoiceStationActivity activity;

    ClearClickAction(ChoiceStationActivity_ViewBinding viewBinding, ChoiceStationActivity target) {
        this.binding = viewBinding;
        this.activity = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity, not this class, decides from the view what the click does.
        activity.onViewClicked(view);
    }
}
