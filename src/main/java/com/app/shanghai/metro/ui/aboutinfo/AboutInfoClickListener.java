/*
 * Debounced click handler for the About screen's back view; each accepted click calls
 * AboutInfoAct.onClick with the tapped view.
 */
package com.app.shanghai.metro.ui.aboutinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutInfoClickListener extends DebouncingOnClickListener {
  final AboutInfoAct_ViewBinding binding;

  final AboutInfoAct activity;

  AboutInfoClickListener(AboutInfoAct_ViewBinding binding, AboutInfoAct activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
