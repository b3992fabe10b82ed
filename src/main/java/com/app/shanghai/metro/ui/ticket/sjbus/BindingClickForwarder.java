/*
 * ButterKnife debounced click listener built from a view binding and its SJBusTicketFragment. Each
 * click that passes DebouncingOnClickListener's debounce reaches doClick and is forwarded
 * unchanged to the fragment's onClick, which picks the action by view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BindingClickForwarder extends DebouncingOnClickListener {
  final SJBusTicketFragment_ViewBinding binding;

  final SJBusTicketFragment fragment;

  BindingClickForwarder(SJBusTicketFragment_ViewBinding fragment_ViewBinding, SJBusTicketFragment fragmentActivity) {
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
