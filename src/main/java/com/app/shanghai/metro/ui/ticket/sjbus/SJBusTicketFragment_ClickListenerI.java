/*
 * Routes clicks of a bound view in SJBusTicketFragment to the fragment's one onClick(View)
 * handler, which tells views apart by the view argument.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Forwards to SJBusTicketFragment.onClick(view); debouncing happens in the base class before this
 * method runs.
 */
class SJBusTicketFragment_ClickListenerI extends DebouncingOnClickListener {
  final SJBusTicketFragment fragment;

  final SJBusTicketFragment_ViewBinding binding;

  SJBusTicketFragment_ClickListenerI(SJBusTicketFragment_ViewBinding binding_,
      SJBusTicketFragment fragment_) {
    binding = binding_;
    fragment = fragment_;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Reached only when the base class lets the click through; it then blocks every debounced
   * listener until a task it posts on the view runs.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
