/*
 * Debounced click handler that forwards each view click to the Wenzhou ticket fragment's onClick,
 * so the fragment tells the clicked views apart by inspecting the view it receives.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class WenZhouTicketViewClick extends butterknife.internal.DebouncingOnClickListener {
    final WenZhouTicketFragment_ViewBinding binding;
    final WenZhouTicketFragment fragment;

    WenZhouTicketViewClick(WenZhouTicketFragment_ViewBinding binding, WenZhouTicketFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The DebouncingOnClickListener base class calls doClick from its own onClick only after
     * filtering out rapid repeat taps.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
