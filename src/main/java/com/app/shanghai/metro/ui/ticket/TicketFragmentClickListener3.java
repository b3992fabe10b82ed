/*
 * Debounced click handler that the ButterKnife view binding attaches to a TicketFragment view.
 * Every accepted click is forwarded unchanged to the fragment's onClick, so the fragment sees
 * which view was clicked.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TicketFragmentClickListener3 extends DebouncingOnClickListener {
    final TicketFragment_ViewBinding binding;
    final TicketFragment target;

    TicketFragmentClickListener3(TicketFragment_ViewBinding ticketFragment_ViewBinding, TicketFragment ticketFragment) {
        this.binding = ticketFragment_ViewBinding;
        this.target = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
