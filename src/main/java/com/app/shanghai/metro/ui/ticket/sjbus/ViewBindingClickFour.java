/*
 * Debouncing click listener that WenZhouTicketFragment_ViewBinding uses for one of the fragment's
 * views. Accepted taps are forwarded unchanged to the fragment's onClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickFour extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickFour(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // Runs only for taps that pass the debounce in DebouncingOnClickListener; a quick second
        // tap is discarded before reaching here.
        this.fragment.onClick(view);
    }
}
