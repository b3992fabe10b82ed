/*
 * Click listener that holds one HangZhouTicketFragment and one PictureCacheModel, and on each
 * click passes that model and the clicked view to the fragment's onTicketBackgroundClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class HangZhouPictureClickListener implements View.OnClickListener {
  private final HangZhouTicketFragment fragment;

  private final PictureCacheModel model;

  private HangZhouPictureClickListener(
    HangZhouTicketFragment fragment,
    PictureCacheModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    fragment.onTicketBackgroundClick(model, view);
  }

  /**
   * Stands in for the private constructor; each call returns a new listener bound to the given
   * model.
   */
  public static View.OnClickListener create(HangZhouTicketFragment fragment, PictureCacheModel model) {
    return new HangZhouPictureClickListener(fragment, model);
  }
}
