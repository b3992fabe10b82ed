/*
 * Turns a MessageDialog confirm click into TripFragment.openPassageGuide; instances are made only
 * through create, each bound to the fragment passed there.
 */
package com.app.shanghai.metro.ui.goout;

final class PassageGuideSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragment fragment;

  private PassageGuideSureListener(TripFragment fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragment fragment) {
    return new PassageGuideSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openPassageGuide();
  }
}
