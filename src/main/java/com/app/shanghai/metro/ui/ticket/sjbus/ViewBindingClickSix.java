/*
 * Click listener that WenZhouTicketFragment_ViewBinding installs on a bound view. It extends
 * ButterKnife's debouncing base, so only accepted taps reach the fragment's onClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickSix extends DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    ViewBindingClickSix(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(android.view.View view) {
        // DebouncingOnClickListener calls this once per accepted tap; further taps before its
        // re-enable post runs are discarded.
        this.fragment.onClick(view);
    }
}
