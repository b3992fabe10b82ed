/*
 * ButterKnife debouncing listener that WenZhouTicketFragment_ViewBinding sets on a bound view.
 * Each accepted tap is delegated to the fragment's shared onClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickSeven extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickSeven(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // Called only for taps that DebouncingOnClickListener accepts; one that follows before its
        // re-enable post runs is dropped.
        this.fragment.onClick(view);
    }
}
