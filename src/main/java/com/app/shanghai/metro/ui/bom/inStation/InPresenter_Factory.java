/*
 * Dagger factory for InPresenter. Each get() builds a new presenter around the MetroDataService
 * that serviceProvider supplies at that moment, runs membersInjector on it, and returns the
 * injected instance. The static create is the entry point callers use.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InPresenter_Factory implements Factory<InPresenter> {
  private final MembersInjector<InPresenter> membersInjector;

  private final Provider<MetroDataService> serviceProvider;

  public InPresenter_Factory(
      MembersInjector<InPresenter> membersInjector,
      Provider<MetroDataService> serviceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument surfaces as
    // a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public InPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new InPresenter(serviceProvider.get()));
  }

  public static Factory<InPresenter> create(
      MembersInjector<InPresenter> membersInjector,
      Provider<MetroDataService> serviceProvider) {
    return new InPresenter_Factory(membersInjector, serviceProvider);
  }
}
