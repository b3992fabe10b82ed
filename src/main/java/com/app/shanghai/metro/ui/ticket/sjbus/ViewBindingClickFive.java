/*
 * ButterKnife debouncing listener that WenZhouTicketFragment_ViewBinding attaches to a bound view.
 * It routes each accepted tap to the fragment's onClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickFive extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickFive(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // Called only when DebouncingOnClickListener accepts the tap; taps that come before it
        // re-enables clicks never reach this method.
        this.fragment.onClick(view);
    }
}
