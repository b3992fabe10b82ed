/*
 * Fills InfoListAct's package-private presenter field from a Provider, which is why that field
 * cannot be private. create and the constructor take the provider, and injectMembers rejects a
 * null target before assigning.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListAct_MembersInjector implements MembersInjector<InfoListAct> {
  private final Provider<InfoListPresenter> presenterProvider;

  public InfoListAct_MembersInjector(Provider<InfoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void injectMembers(InfoListAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each call may yield a different
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<InfoListAct> create(Provider<InfoListPresenter> presenterProvider) {
    return new InfoListAct_MembersInjector(presenterProvider);
  }
}
