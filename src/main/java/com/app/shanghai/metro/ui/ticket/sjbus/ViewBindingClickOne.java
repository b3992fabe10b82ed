/*
 * Debouncing click listener from WenZhouTicketFragment_ViewBinding for one bound view. Every tap
 * that gets through is handed to the fragment's onClick together with the view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickOne extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickOne(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // Reached only through DebouncingOnClickListener's accepted taps; a tap landing before
        // clicks are re-enabled never gets here.
        this.fragment.onClick(view);
    }
}
