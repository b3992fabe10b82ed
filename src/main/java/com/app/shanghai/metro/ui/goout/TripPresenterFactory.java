/*
 * A Dagger factory for TripSearchPresenter. createInstance builds the presenter with a
 * MetroDataService from contextProvider, then runs the members injector over it before returning.
 * get and createInstance construct a new presenter on every call; the factory keeps no instance.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TripPresenterFactory implements Factory<TripSearchPresenter> {
  /**
   * Field injection runs only after construction, so injected fields are still unset inside
   * TripSearchPresenter's constructor.
   */
  private final MembersInjector<TripSearchPresenter> presenterProvider;
  private final Provider<MetroDataService> contextProvider;

  @Override
  public TripSearchPresenter get() {
    return createInstance();
  }

  public TripPresenterFactory(MembersInjector<TripSearchPresenter> presenterProvider,
      Provider<MetroDataService> contextProvider) {
    // Both asserts check only when assertions are enabled; a null argument otherwise fails later,
    // in createInstance.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public TripSearchPresenter createInstance() {
      // Constructor injection comes first and member injection second;
      // MembersInjectors.injectMembers returns the same instance it was given.
      return MembersInjectors.injectMembers(presenterProvider, new TripSearchPresenter(contextProvider.get()));
  }

  public static Factory<TripSearchPresenter> create(
      MembersInjector<TripSearchPresenter> presenterProvider,
      Provider<MetroDataService> contextProvider) {
    return new TripPresenterFactory(presenterProvider, contextProvider);
  }
}
