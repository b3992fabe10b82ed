/*
 * Sends clicks on one Hangzhou ticket view to the fragment's shared onClick; the ButterKnife
 * DebouncingOnClickListener base filters out rapid repeat taps before doClick is reached.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class HangZhouClickAction2 extends DebouncingOnClickListener {
    final HangZhouTicketFragment_ViewBinding binding;
    final HangZhouTicketFragment fragment;

    HangZhouClickAction2(HangZhouTicketFragment_ViewBinding binding, HangZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the original view, the same as from the other Hangzhou click
        // actions.
        fragment.onClick(view);
    }
}
