/*
 * Debounced click handler that routes every click on its bound view to the Xiamen ticket
 * fragment's onClick, which identifies the view and acts on it.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class XiaMenClickListenerTwo extends butterknife.internal.DebouncingOnClickListener {
    final XiaMenTicketFragment_ViewBinding binding;
    final XiaMenTicketFragment fragment;

    XiaMenClickListenerTwo(XiaMenTicketFragment_ViewBinding binding, XiaMenTicketFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The DebouncingOnClickListener base class calls doClick only after it has suppressed rapid
     * repeated taps.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
