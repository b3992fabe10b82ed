/*
 * Dagger members injector for BomActivity: injectMembers fills the activity's presenter field from
 * a provider, and create is the static factory for it.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BomActivityMembersInjector implements MembersInjector<BomActivity> {
  private final Provider<BomPresenter> presenterProvider;

  public BomActivityMembersInjector(Provider<BomPresenter> presenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<BomActivity> create(Provider<BomPresenter> presenterProvider) {
    return new BomActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls provider.get(); whether this returns a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
