/*
 * Turns a MessageDialog confirm click into TripFragment.openSubwayMap; the constructor is private,
 * so create is the only way to bind an instance to a fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class SubwayMapSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragment fragment;

  private SubwayMapSureListener(TripFragment fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragment fragment) {
    return new SubwayMapSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openSubwayMap();
  }
}
