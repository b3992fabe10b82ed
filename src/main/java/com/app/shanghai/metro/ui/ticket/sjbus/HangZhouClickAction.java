/*
 * Passes clicks on a bound view of the Hangzhou ticket fragment on to the fragment's onClick,
 * through ButterKnife's DebouncingOnClickListener, which filters out rapid repeated taps before
 * doClick runs.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class HangZhouClickAction extends DebouncingOnClickListener {
    final HangZhouTicketFragment_ViewBinding binding;
    final HangZhouTicketFragment fragment;

    HangZhouClickAction(HangZhouTicketFragment_ViewBinding binding, HangZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The tapped view itself is handed over, so the fragment receives exactly which view
        // fired.
        fragment.onClick(view);
    }
}
