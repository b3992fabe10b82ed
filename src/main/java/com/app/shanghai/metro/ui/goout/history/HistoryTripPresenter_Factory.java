/*
 * Supplies HistoryTripPresenter instances to Dagger. Every get call builds a separate presenter,
 * taking a MetroDataService from apiProvider at that moment. The injector and provider are fixed
 * at construction, and the asserts reject nulls only when Java assertions are enabled.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a HistoryTripPresenter from the MetroDataService provider, then runs member injection on it.
 */
public final class HistoryTripPresenter_Factory implements Factory<HistoryTripPresenter> {
  private final MembersInjector<HistoryTripPresenter> presenterMembersInjector;

  private final Provider<MetroDataService> apiProvider;

  public HistoryTripPresenter_Factory(MembersInjector<HistoryTripPresenter> presenterMembersInjector, Provider<MetroDataService> apiProvider) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public HistoryTripPresenter get() {  
    // Member injection runs after the constructor, so fields it sets are ready when get returns
    // but not inside the constructor.
    return MembersInjectors.injectMembers(presenterMembersInjector, new HistoryTripPresenter(apiProvider.get()));
  }

  public static Factory<HistoryTripPresenter> create(MembersInjector<HistoryTripPresenter> presenterMembersInjector, Provider<MetroDataService> apiProvider) {  
    return new HistoryTripPresenter_Factory(presenterMembersInjector, apiProvider);
  }
}
