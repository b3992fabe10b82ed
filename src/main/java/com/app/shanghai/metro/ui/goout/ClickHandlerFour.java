/*
 * Routes clicks on a bound view to TripFragmentNew.onClick after DebouncingOnClickListener has
 * dropped rapid repeats. The clicked View is handed over as is, so one fragment method serves
 * every handler and decides by view.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ClickHandlerFour extends DebouncingOnClickListener {
  final TripFragmentNew_ViewBinding binding;
  final TripFragmentNew fragment;

  ClickHandlerFour(TripFragmentNew_ViewBinding viewBinding, TripFragmentNew fragment) 
{
    this.binding = viewBinding;
    this.fragment = fragment;
    // Never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void doClick(View p0) 
{
    this.fragment.onClick(p0);
  }
}
