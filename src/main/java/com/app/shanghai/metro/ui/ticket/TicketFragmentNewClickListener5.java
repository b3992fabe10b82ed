/*
 * Debounced click handler that the ButterKnife view binding attaches to a TicketFragmentNew view.
 * Each accepted click is forwarded unchanged to the fragment's onClick, so the fragment sees
 * exactly which view was clicked.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TicketFragmentNewClickListener5 extends DebouncingOnClickListener {
    final TicketFragmentNew_ViewBinding binding;
    final TicketFragmentNew target;

    TicketFragmentNewClickListener5(TicketFragmentNew_ViewBinding ticketFragmentNew_ViewBinding, TicketFragmentNew ticketFragmentNew) {
        this.binding = ticketFragmentNew_ViewBinding;
        this.target = ticketFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
