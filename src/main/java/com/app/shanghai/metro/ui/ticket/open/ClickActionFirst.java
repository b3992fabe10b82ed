/*
 * Debounced click listener built with the activity's view binding. Each click that the ButterKnife
 * debouncer lets through reaches doClick, which passes the clicked view to
 * OpenRidingActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class ClickActionFirst extends butterknife.internal.DebouncingOnClickListener {
    final OpenRidingActivity activity;

    final OpenRidingActivity_ViewBinding binding;

    ClickActionFirst(OpenRidingActivity_ViewBinding binding, OpenRidingActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void doClick(View view) {
        // ClickActionSecond and ClickActionThird call this same handler, so the view argument is
        // the only thing that tells the sources apart.
        this.activity.onViewClicked(view);
    }
}
