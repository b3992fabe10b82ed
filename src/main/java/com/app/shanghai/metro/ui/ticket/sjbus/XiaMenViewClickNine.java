/*
 * Lets XiaMenTicketFragment.onClick, the one handler shared with the sibling XiaMenViewClick
 * listeners, serve this view; that handler branches on the view passed.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of one XiaMenTicketFragment view; passes the view to fragment.onClick.
 */
class XiaMenViewClickNine extends DebouncingOnClickListener {
    final XiaMenTicketFragment_ViewBinding binding;
    final XiaMenTicketFragment fragment;

    XiaMenViewClickNine(XiaMenTicketFragment_ViewBinding binding, XiaMenTicketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Runs only while the base class has clicks enabled; taps before its posted re-enable runs are
     * dropped.
     */
    @Override
    public void doClick(android.view.View view) {
        this.fragment.onClick(view);
    }
}
