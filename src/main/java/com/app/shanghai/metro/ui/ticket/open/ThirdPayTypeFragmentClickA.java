/*
 * Debounced click handler created by the fragment's view binding; each accepted click is passed to
 * ThirdPayTypeFragment.onViewClicked together with the clicked view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ThirdPayTypeFragmentClickA extends DebouncingOnClickListener {
    final ThirdPayTypeFragment fragment;

    ThirdPayTypeFragmentClickA(ThirdPayTypeFragment_ViewBinding viewBinding,
        ThirdPayTypeFragment payTypeFragment) {
        this.fragment = payTypeFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Rapid repeat taps are filtered by the base class before doClick is reached.
     */
    @Override public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
