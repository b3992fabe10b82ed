/*
 * Turns a MessageDialog confirm click into TripFragmentNew.openTripMapAgain; the private
 * constructor makes create the sole factory, with one fragment per instance.
 */
package com.app.shanghai.metro.ui.goout;

final class TripMapAgainSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragmentNew fragment;

  private TripMapAgainSureListener(TripFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragmentNew fragment) {
    return new TripMapAgainSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openTripMapAgain();
  }
}
