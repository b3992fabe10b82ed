/*
 * Builds BusTimePresenter instances for Dagger. Each get() takes a MetroDataService from the
 * repository provider, constructs a new presenter with it, then applies presenterInjector to fill
 * any injected members before returning it. No instance is cached, so every call returns a new
 * presenter.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusTimePresenter_Factory implements Factory<BusTimePresenter> {
  private final MembersInjector<BusTimePresenter> presenterInjector;
  private final Provider<MetroDataService> repositoryProvider;

  public BusTimePresenter_Factory(MembersInjector<BusTimePresenter> presenterInjector, Provider<MetroDataService> repositoryProvider) {
    // The assertions run only with assertions enabled. In normal runs a null argument is stored
    // and fails on the first get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BusTimePresenter get() {
    return createPresenter();
  }

  public BusTimePresenter createPresenter() {
    // The presenter is fully constructed before the MembersInjector runs. injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(presenterInjector, new BusTimePresenter(repositoryProvider.get()));
  }

  public static Factory<BusTimePresenter> create(MembersInjector<BusTimePresenter> presenterInjector, Provider<MetroDataService> repositoryProvider) {
    return new BusTimePresenter_Factory(presenterInjector, repositoryProvider);
  }
}
