/*
 * Turns a MessageDialog confirm click into TripFragmentNew.openTripMap; create is the only way to
 * build an instance and binds it to the fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class TripMapSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragmentNew fragment;

  private TripMapSureListener(TripFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragmentNew fragment) {
    return new TripMapSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openTripMap();
  }
}
