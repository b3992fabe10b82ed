/*
 * Connects a MessageDialog's confirm button to PayTypeFragment: OnSureClick calls
 * openAlipayWebsite. The constructor is private, so instances come only from create.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.widget.MessageDialog;

final class SureClickListener implements MessageDialog.OnSelectListener {
  private final PayTypeFragment fragment;

  private SureClickListener(PayTypeFragment fragment) {
    this.fragment = fragment;
  }

  public static MessageDialog.OnSelectListener create(PayTypeFragment fragment) {
    return new SureClickListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openAlipayWebsite();
  }
}
