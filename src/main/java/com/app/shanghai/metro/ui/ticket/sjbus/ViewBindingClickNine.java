/*
 * ButterKnife listener that WenZhouTicketFragment_ViewBinding wires to a bound view. After
 * debouncing, it passes the tapped view to the fragment's onClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickNine extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickNine(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // DebouncingOnClickListener invokes this only for accepted taps; repeated taps before its
        // re-enable post runs are ignored.
        this.fragment.onClick(view);
    }
}
