/*
 * ButterKnife click listener for a NingBoTicketFragment view. Its base class drops rapid repeat
 * clicks, and each click that gets through goes unchanged to the fragment's onClick(View).
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class NingBoTicketFragment_ClickListenerA extends DebouncingOnClickListener {
  final NingBoTicketFragment fragment;

  final NingBoTicketFragment_ViewBinding binding;

  NingBoTicketFragment_ClickListenerA(NingBoTicketFragment_ViewBinding binding_,
      NingBoTicketFragment fragment_) {
    binding = binding_;
    fragment = fragment_;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * The fragment receives only the clicked view, so it must use that view to tell which control
   * was tapped.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
