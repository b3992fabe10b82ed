/*
 * ButterKnife click listener for an SJBusTicketFragment view. Its base class drops rapid repeat
 * clicks, and each click that gets through goes unchanged to the fragment's onClick(View).
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SJBusTicketFragment_ClickListenerD extends DebouncingOnClickListener {
  final SJBusTicketFragment fragment;

  final SJBusTicketFragment_ViewBinding binding;

  SJBusTicketFragment_ClickListenerD(SJBusTicketFragment_ViewBinding binding_,
      SJBusTicketFragment fragment_) {
    binding = binding_;
    fragment = fragment_;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * The fragment gets only the clicked view and must branch on it itself.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
