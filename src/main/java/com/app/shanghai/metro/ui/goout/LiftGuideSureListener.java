/*
 * Turns a MessageDialog confirm click into TripFragment.openLiftGuide; the constructor is private,
 * so instances come only from create and keep the given fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class LiftGuideSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragment fragment;

  private LiftGuideSureListener(TripFragment fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragment fragment) {
    return new LiftGuideSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openLiftGuide();
  }
}
