/*
 * MessageDialog listener that calls the fragment's openRideGuide when the confirm button is
 * clicked; create builds a new listener for each fragment passed in.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.widget.MessageDialog;

final class SJBusTicketSureListener implements MessageDialog.OnSelectListener {
  private final SJBusTicketFragment fragment;

  private SJBusTicketSureListener(SJBusTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnSureClick() {
    fragment.openRideGuide();
  }

  public static MessageDialog.OnSelectListener create(SJBusTicketFragment fragment) {
    return new SJBusTicketSureListener(fragment);
  }
}
