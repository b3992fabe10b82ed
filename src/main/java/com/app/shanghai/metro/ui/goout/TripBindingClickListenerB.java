/*
 * Same role as the A variant: each debounced click on a bound view of TripFragmentNew goes to the
 * fragment's onClick with that view.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TripBindingClickListenerB extends DebouncingOnClickListener {

    final TripFragmentNew_ViewBinding binding;
    final TripFragmentNew fragment;

    TripBindingClickListenerB(TripFragmentNew_ViewBinding tripFragmentNew_ViewBinding, TripFragmentNew tripFragmentNew) {
        binding = tripFragmentNew_ViewBinding;
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Overriding doClick rather than onClick keeps the inherited debounce, so rapid repeated taps
     * reach the fragment only once.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
