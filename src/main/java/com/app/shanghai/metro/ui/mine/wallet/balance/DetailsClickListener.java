/*
 * Debounced click listener that BalanceActivity_ViewBinding attaches to the details view. Each
 * accepted click goes to BalanceActivity.onClick, which switches on the view id.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener extends DebouncingOnClickListener {
  final BalanceActivity_ViewBinding binding;

  final BalanceActivity activity;

  DetailsClickListener(BalanceActivity_ViewBinding binding, BalanceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override  public void doClick(View view) {
    activity.onClick(view);
  }
}
