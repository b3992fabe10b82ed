/*
 * Click listener that hands each click it accepts to ChoiceStationActivity2.onViewClicked along
 * with the clicked view. The activity then picks the action by looking at that view.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ChoiceStationActivity2ClickAction extends DebouncingOnClickListener {
    final ChoiceStationActivity2_ViewBinding binding;
    final ChoiceStationActivity2 activity;

    ChoiceStationActivity2ClickAction(ChoiceStationActivity2_ViewBinding viewBinding, ChoiceStationActivity2 target) {
        this.binding = viewBinding;
        this.activity = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through. It ignores taps
     * that arrive before it re-enables, so a quick double tap runs onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
