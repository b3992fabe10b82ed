/*
 * Debounced click handler that forwards each click passing ButterKnife's DebouncingOnClickListener
 * filter, which drops rapid repeat clicks, to the fragment's onClick with the clicked view. The
 * stored binding is not read.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickAction6 extends DebouncingOnClickListener {

     final HangZhouTicketFragment_ViewBinding binding;
     final HangZhouTicketFragment fragment;

     ViewClickAction6(HangZhouTicketFragment_ViewBinding binder, HangZhouTicketFragment finder) {
          binding = binder;
          fragment = finder;
          if (Boolean.FALSE) {
               Log.v("hackbyte ", ClassVerifier.class.toString());
          }
     }

     @Override
     public void doClick(View view) {
          fragment.onClick(view);
     }
}
