/*
 * ButterKnife debouncing listener for one view bound by WenZhouTicketFragment_ViewBinding. Each
 * accepted tap goes straight to the fragment's onClick with the tapped view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickEight extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickEight(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // DebouncingOnClickListener calls this only for taps it lets through; a second tap that
        // arrives before its re-enable post runs is dropped.
        this.fragment.onClick(view);
    }
}
