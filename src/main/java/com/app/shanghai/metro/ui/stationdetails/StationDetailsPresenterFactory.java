/*
 * Dagger factory that builds a StationDetailsPresenter. get takes a MetroDataService from the
 * provider, passes it to the constructor, then runs the members injector on the new instance, so
 * field injection happens after construction. Each call to get makes a new presenter.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationDetailsPresenterFactory implements Factory<StationDetailsPresenter> {
  private final MembersInjector<StationDetailsPresenter> membersInjector;

  private final Provider<MetroDataService> apiServiceProvider;

  public StationDetailsPresenterFactory(
      MembersInjector<StationDetailsPresenter> membersInjector,
      Provider<MetroDataService> apiServiceProvider) {
    // These null checks use assert, so they only take effect when the runtime has assertions
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public StationDetailsPresenter get() {
    // injectMembers injects into the presenter it is given and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new StationDetailsPresenter(apiServiceProvider.get()));
  }

  public static Factory<StationDetailsPresenter> create(
      MembersInjector<StationDetailsPresenter> membersInjector,
      Provider<MetroDataService> apiServiceProvider) {
    return new StationDetailsPresenterFactory(membersInjector, apiServiceProvider);
  }
}
