/*
 * Click listener created by RecommendDiaolog_ViewBinding. Once the debouncing base class lets a
 * click through, doClick hands the clicked view to the dialog's onViewClicked, so one dialog
 * method serves several bound views.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class DialogFirstClickAction extends DebouncingOnClickListener {
    final RecommendDiaolog dialog;
    final RecommendDiaolog_ViewBinding binding;

    DialogFirstClickAction(RecommendDiaolog_ViewBinding binding, RecommendDiaolog dialog) {
        this.binding = binding;
        this.dialog = dialog;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked receives the view that was
        // actually clicked.
        this.dialog.onViewClicked(view);
    }
}
