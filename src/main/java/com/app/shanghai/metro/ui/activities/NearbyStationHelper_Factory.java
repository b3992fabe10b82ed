/*
 * Dagger factory whose get builds a new NearbyStationHelper on each call, passing in a
 * MetroDataService from the provider and then running the members injector on the new instance.
 */
package com.app.shanghai.metro.ui.activities;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NearbyStationHelper_Factory implements Factory<NearbyStationHelper> {
  private final MembersInjector<NearbyStationHelper> membersInjector;

  private final Provider<MetroDataService> appProvider;

  public NearbyStationHelper_Factory(
      MembersInjector<NearbyStationHelper> membersInjector, Provider<MetroDataService> appProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // accepted here and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public NearbyStationHelper get() {
    return MembersInjectors.injectMembers(membersInjector, new NearbyStationHelper(appProvider.get()));
  }

  public static Factory<NearbyStationHelper> create(
      MembersInjector<NearbyStationHelper> membersInjector, Provider<MetroDataService> appProvider) {
    return new NearbyStationHelper_Factory(membersInjector, appProvider);
  }
}
