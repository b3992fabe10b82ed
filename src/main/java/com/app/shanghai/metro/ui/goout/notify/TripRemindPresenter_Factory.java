package com.app.shanghai.metro.ui.goout.notify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TripRemindPresenter on each get call, using a MetroDataService taken from its
 * provider. It then runs the presenter members injector on that presenter before returning it.
 */
public final class TripRemindPresenter_Factory implements Factory<TripRemindPresenter> {
  private final MembersInjector<TripRemindPresenter> presenterInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  public TripRemindPresenter_Factory(
      MembersInjector<TripRemindPresenter> presenterInjector,
      Provider<MetroDataService> dataManagerProvider) {
    // Both asserts check their values only when Java assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public TripRemindPresenter get() {
    // A MetroDataService is requested from the provider for each new presenter. Whether presenters
    // share one instance depends on that provider.
    return MembersInjectors.injectMembers(
        presenterInjector, new TripRemindPresenter(dataManagerProvider.get()));
  }

  public static Factory<TripRemindPresenter> create(
      MembersInjector<TripRemindPresenter> presenterInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new TripRemindPresenter_Factory(presenterInjector, dataManagerProvider);
  }
}
