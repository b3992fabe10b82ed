/*
 * Routes a debounced click to SearchStationActivity.onViewClicked, which uses the passed view to
 * decide the action.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SearchStationClickListenerY extends DebouncingOnClickListener {
    final SearchStationActivity_ViewBinding binding;
    final SearchStationActivity activity;

    SearchStationClickListenerY(SearchStationActivity_ViewBinding viewBinding, SearchStationActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
