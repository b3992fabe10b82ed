/*
 * Text watcher that passes the field's full current text to activity.updateSearchState after every
 * edit; the other TextWatcher callbacks are inherited from SimpleTextWatcher.
 */
package com.app.shanghai.metro.ui.search;

import android.text.Editable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {
    final SearchStationActivity activity;

    SearchTextWatcher(SearchStationActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSearchState(editable.toString());
    }
}
