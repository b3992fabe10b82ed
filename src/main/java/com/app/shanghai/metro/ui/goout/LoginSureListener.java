/*
 * Turns a MessageDialog confirm click into TripFragmentNew.openLogin; the private constructor
 * leaves create as the only way to build one for a fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class LoginSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragmentNew fragment;

  private LoginSureListener(TripFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragmentNew fragment) {
    return new LoginSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openLogin();
  }
}
