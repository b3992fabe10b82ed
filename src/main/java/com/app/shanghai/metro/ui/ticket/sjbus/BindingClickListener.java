/*
 * Debounced click listener for SJBusTicketFragment views: DebouncingOnClickListener filters rapid
 * repeat clicks before doClick, and every click that reaches doClick goes to the fragment's
 * onClick with the clicked view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BindingClickListener extends DebouncingOnClickListener {
  final SJBusTicketFragment_ViewBinding binding;

  final SJBusTicketFragment fragment;

  BindingClickListener(SJBusTicketFragment_ViewBinding fragment_ViewBinding, SJBusTicketFragment fragmentActivity) {
    this.binding = fragment_ViewBinding;
    this.fragment = fragmentActivity;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
