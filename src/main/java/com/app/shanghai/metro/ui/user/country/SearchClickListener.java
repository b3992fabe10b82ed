/*
 * Forwards search-icon clicks to ChooseCountryActivity.onClick, which switches on the view id. The
 * debouncing base class suppresses rapid repeat clicks.
 */
package com.app.shanghai.metro.ui.user.country;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SearchClickListener extends DebouncingOnClickListener {

  final ChooseCountryActivity_ViewBinding binding;
  final ChooseCountryActivity activity;
  SearchClickListener(final ChooseCountryActivity_ViewBinding binding, final ChooseCountryActivity activity) {
    this.binding = binding;
    this.activity = activity;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
