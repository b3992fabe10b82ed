/*
 * Click listener that passes each click, with the clicked view, to PaySuccessAct.onBackClicked.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.view.View;

final class PaySuccessFirstClickListener implements View.OnClickListener {
  private final PaySuccessAct activity;

  private PaySuccessFirstClickListener(PaySuccessAct activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClicked(view);
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static View.OnClickListener create(PaySuccessAct activity) {
    return new PaySuccessFirstClickListener(activity);
  }
}
