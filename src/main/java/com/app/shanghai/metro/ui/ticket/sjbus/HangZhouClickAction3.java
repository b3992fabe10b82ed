/*
 * Forwards a debounced click from one bound Hangzhou ticket view to the fragment's onClick, using
 * ButterKnife's DebouncingOnClickListener so a burst of quick taps is reduced first.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class HangZhouClickAction3 extends DebouncingOnClickListener {
    final HangZhouTicketFragment_ViewBinding binding;
    final HangZhouTicketFragment fragment;

    HangZhouClickAction3(HangZhouTicketFragment_ViewBinding binding, HangZhouTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged to the fragment's common handler.
        fragment.onClick(view);
    }
}
