/*
 * Forwards clicks on the country view to VerificationLoginActivity.onViewClicked, which opens the
 * country picker for that id. The debouncing base class calls doClick only for the clicks it lets
 * through.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CountryClickListener extends DebouncingOnClickListener {
    final VerificationLoginActivity_ViewBinding binding;

    final VerificationLoginActivity activity;

    CountryClickListener(VerificationLoginActivity_ViewBinding binding, VerificationLoginActivity activity) {
        super();
        this.binding = binding;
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
