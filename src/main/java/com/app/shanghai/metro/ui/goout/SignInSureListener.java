/*
 * Turns a MessageDialog confirm click into TripFragmentNew.openSignIn; create is the only entry
 * point and binds each instance to one fragment.
 */
package com.app.shanghai.metro.ui.goout;

final class SignInSureListener implements com.app.shanghai.metro.widget.MessageDialog.OnSelectListener {
  private final TripFragmentNew fragment;

  private SignInSureListener(TripFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static com.app.shanghai.metro.widget.MessageDialog.OnSelectListener create(
      TripFragmentNew fragment) {
    return new SignInSureListener(fragment);
  }

  @Override
  public void OnSureClick() {
    fragment.openSignIn();
  }
}
