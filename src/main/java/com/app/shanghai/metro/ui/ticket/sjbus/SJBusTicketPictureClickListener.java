/*
 * Click listener that binds one PictureCacheModel to an SJBusTicketFragment, and on each click
 * passes that model and the clicked view to the fragment's openTicketBgLink.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class SJBusTicketPictureClickListener implements View.OnClickListener {
  private final SJBusTicketFragment fragment;

  private final PictureCacheModel model;

  private SJBusTicketPictureClickListener(
    SJBusTicketFragment fragment,
    PictureCacheModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    fragment.openTicketBgLink(model, view);
  }

  /**
   * Used in place of the private constructor; each call builds a new listener for the given model.
   */
  public static View.OnClickListener create(SJBusTicketFragment fragment,
      PictureCacheModel model) {
    return new SJBusTicketPictureClickListener(fragment, model);
  }
}
