/*
 * Text watcher that reruns ChoiceStationActivity.filterStations after every edit. It passes the
 * whole current text, so clearing the field passes an empty string.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.text.Editable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {
    final ChoiceStationActivity activity;

    SearchTextWatcher(ChoiceStationActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filterStations(s.toString());
    }
}
