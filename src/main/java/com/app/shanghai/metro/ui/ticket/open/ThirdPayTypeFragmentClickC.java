/*
 * Debounced click handler from the fragment's view binding; it hands each accepted click and its
 * view to the fragment's onViewClicked.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ThirdPayTypeFragmentClickC extends DebouncingOnClickListener {
    final ThirdPayTypeFragment fragment;

    ThirdPayTypeFragmentClickC(ThirdPayTypeFragment_ViewBinding viewBinding,
        ThirdPayTypeFragment payTypeFragment) {
        this.fragment = payTypeFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Taps that arrive while the base class is still blocked never reach this method.
     */
    @Override public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
