/*
 * Forwards a click on the tv_skip view to GuideActivity.onClick, behind the debouncing base class,
 * so the guide is finished once even under repeated taps.
 */
package com.app.shanghai.metro.ui.main;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class GuideSkipClickListener extends DebouncingOnClickListener {
    final GuideActivity_ViewBinding binding;
    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity_ViewBinding binding, final GuideActivity activity) {
        this.binding = binding;
        this.activity=activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // onClick groups tv_skip with button_close, so this click only finishes the guide.
        activity.onClick(view);
    }

}
