/*
 * Dagger factory for BomPresenter: each get builds a new presenter around the api from
 * apiProvider, then runs the members injector on it before returning it.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BomPresenterFactory implements Factory<BomPresenter> {
  private final MembersInjector<BomPresenter> membersInjector;
  private final Provider<MetroDataService> apiProvider;

  public BomPresenterFactory(
      MembersInjector<BomPresenter> presenterMembersInjector, Provider<MetroDataService> apiProvider) {
    // As with any assert, these checks run only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.membersInjector = presenterMembersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BomPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BomPresenter(apiProvider.get()));
  }

  public static Factory<BomPresenter> create(
      MembersInjector<BomPresenter> presenterMembersInjector, Provider<MetroDataService> apiProvider) {
    return new BomPresenterFactory(presenterMembersInjector, apiProvider);
  }
}
