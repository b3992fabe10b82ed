/*
 * Click listener that holds the detail activity and passes each click, with its view, to
 * showReturnDialog. The constructor is private, so instances come only from create.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
  private final CashPledgeDetailAct activity;

  private ShowDialogClickListener(CashPledgeDetailAct activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showReturnDialog(view);
  }

  public static View.OnClickListener create(CashPledgeDetailAct activity) {
    return new ShowDialogClickListener(activity);
  }
}
