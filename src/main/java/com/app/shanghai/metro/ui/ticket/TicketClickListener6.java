/*
 * Click listener built from a TicketFragment_ViewBinding and a TicketFragment that forwards each
 * accepted click to the fragment's shared handler.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TicketClickListener6 extends DebouncingOnClickListener {
    final TicketFragment_ViewBinding binding;
    final TicketFragment fragment;

    TicketClickListener6(TicketFragment_ViewBinding ticketFragment_ViewBinding, TicketFragment ticketFragment) {
        this.binding = ticketFragment_ViewBinding;
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The base class drops quick repeat clicks before calling this, and the view passes
        // unchanged to TicketFragment.onClick.
        this.fragment.onClick(view);
    }
}
