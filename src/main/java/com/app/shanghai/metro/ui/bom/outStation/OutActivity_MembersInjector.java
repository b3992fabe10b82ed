/*
 * Dagger members injector that sets OutActivity.presenter from presenterProvider, asking the
 * provider again on each injectMembers call. A null target throws NullPointerException, so nothing
 * is left half-injected silently.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutActivity_MembersInjector implements MembersInjector<OutActivity> {
  private final Provider<OutPresenter> presenterProvider;

  public OutActivity_MembersInjector(Provider<OutPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<OutActivity> create(Provider<OutPresenter> presenterProvider) {
    return new OutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
