/*
 * Click listener that passes each click, with the clicked view, to
 * PaySuccessAct.onGoToRideClicked.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.view.View;

final class PaySuccessSecondClickListener implements View.OnClickListener {
  private final PaySuccessAct activity;

  private PaySuccessSecondClickListener(PaySuccessAct activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onGoToRideClicked(view);
  }

  /**
   * The private constructor leaves this factory as the only way to create one.
   */
  public static View.OnClickListener create(PaySuccessAct activity) {
    return new PaySuccessSecondClickListener(activity);
  }
}
