/*
 * Adapter from ImageDialog's select callback to the detail activity. It is built only through the
 * static create, since the constructor is private, and it overrides nothing but OnSureClick.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import com.app.shanghai.metro.widget.ImageDialog;

/**
 * Runs only on the dialog's confirm button and forwards to requestReturn.
 */
final class SureClickListener implements ImageDialog.OnSelectListener {
  private final CashPledgeDetailAct activity;

  private SureClickListener(CashPledgeDetailAct activity) {
    this.activity = activity;
  }

  @Override
  public void OnSureClick() {
    activity.requestReturn();
  }

  public static ImageDialog.OnSelectListener create(CashPledgeDetailAct activity) {
    return new SureClickListener(activity);
  }
}
