/*
 * A Butter Knife click listener that passes each click that survives DebouncingOnClickListener's
 * repeat filtering to TripFragmentNew.onClick, which picks the action from the clicked view.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TripBindingClickListenerA extends DebouncingOnClickListener {

    final TripFragmentNew_ViewBinding binding;
    final TripFragmentNew fragment;

    TripBindingClickListenerA(TripFragmentNew_ViewBinding tripFragmentNew_ViewBinding, TripFragmentNew tripFragmentNew) {
        binding = tripFragmentNew_ViewBinding;
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * DebouncingOnClickListener calls doClick from its own onClick; the debounce applies only
     * because this method, not onClick, is overridden.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
