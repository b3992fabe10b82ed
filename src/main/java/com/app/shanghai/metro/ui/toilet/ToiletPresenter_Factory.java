/*
 * Dagger factory for ToiletPresenter. Each get builds a new presenter around a MetroDataService
 * taken from repositoryProvider, runs membersInjector on it and returns that same instance. The
 * factory itself keeps no instance, so any sharing comes from whatever wraps it. create is the
 * static entry point that stores both providers.
 */
package com.app.shanghai.metro.ui.toilet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ToiletPresenter_Factory implements Factory<ToiletPresenter> {
  private final MembersInjector<ToiletPresenter> membersInjector;
  private final Provider<MetroDataService> repositoryProvider;

  public ToiletPresenter_Factory(
      MembersInjector<ToiletPresenter> membersInjector,
      Provider<MetroDataService> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public ToiletPresenter get() {
    // Constructor arguments are supplied first and fields are injected afterwards, so injected
    // fields are not yet set inside the ToiletPresenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new ToiletPresenter(repositoryProvider.get()));
  }

  public static Factory<ToiletPresenter> create(
      MembersInjector<ToiletPresenter> membersInjector,
      Provider<MetroDataService> repositoryProvider) {
    return new ToiletPresenter_Factory(membersInjector, repositoryProvider);
  }
}
