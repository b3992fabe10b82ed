/*
 * Debounced click handler that MyWalletAct_ViewBinding attaches to the lay_balance_qr view; each
 * accepted click passes the tapped view to MyWalletAct.onViewClicked, the method every wallet row
 * listener shares.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ContentActionClickListener extends DebouncingOnClickListener {
  final MyWalletAct_ViewBinding binding;

  final MyWalletAct wallet;

  ContentActionClickListener(MyWalletAct_ViewBinding binding, MyWalletAct wallet) {
    this.binding = binding;
    this.wallet = wallet;
    // Boolean.FALSE unboxes to false, so this never logs; it only keeps a reference to
    // ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View target) {
    // ButterKnife's debouncing base class filters rapid repeat clicks before doClick runs.
    wallet.onViewClicked(target);
  }
}
