/*
 * Turns a MessageDialog confirm click into TripFragment.openStairGuide; the constructor is
 * private, so create builds each instance for the given fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class StairGuideSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragment fragment;

  private StairGuideSureListener(TripFragment fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragment fragment) {
    return new StairGuideSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openStairGuide();
  }
}
