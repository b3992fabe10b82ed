/*
 * Dagger members injector that fills the activity's package-private presenter field. Each
 * injectMembers call makes one get() on the presenter provider.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneQueryActivityMembersInjector implements MembersInjector<InputPhoneQueryActivity> {
  private final Provider<InputPhoneQueryPresenter> presenterProvider;

  public InputPhoneQueryActivityMembersInjector(Provider<InputPhoneQueryPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until injectMembers calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<InputPhoneQueryActivity> create(Provider<InputPhoneQueryPresenter> presenterProvider) {
    return new InputPhoneQueryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneQueryActivity instance) {
    // Rejects a null activity before the provider is touched, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether separate activities receive the same presenter or
    // separate ones.
    instance.presenter = presenterProvider.get();
  }
}
