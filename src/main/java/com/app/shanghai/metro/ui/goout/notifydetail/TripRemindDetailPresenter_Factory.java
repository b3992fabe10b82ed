/*
 * Hands out TripRemindDetailPresenter instances for the dependency graph. It keeps a
 * MetroDataService provider for the constructor argument and a members injector for fields set
 * after construction. Both are captured once in the constructor and reused by every get.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TripRemindDetailPresenter on every get(), using a MetroDataService from its provider.
 * Nothing is cached here.
 */
public final class TripRemindDetailPresenter_Factory implements Factory<TripRemindDetailPresenter> {
  private final MembersInjector<TripRemindDetailPresenter> membersInjector;
  /**
   * Queried once per get, so each presenter receives whatever data service this provider returns
   * at that moment.
   */
  private final Provider<MetroDataService> dataServiceProvider;

  public TripRemindDetailPresenter_Factory(
      MembersInjector<TripRemindDetailPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    // These asserts run only with assertions enabled, so null providers may otherwise pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public TripRemindDetailPresenter get() {
    // The constructor runs first, then member injection on the new instance, and that injected
    // object is what callers receive.
    return MembersInjectors.injectMembers(
        membersInjector, new TripRemindDetailPresenter(dataServiceProvider.get()));
  }

  /**
   * Static alternative to the constructor. It adds no checks of its own, so the same asserts
   * apply.
   */
  public static Factory<TripRemindDetailPresenter> create(
      MembersInjector<TripRemindDetailPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    return new TripRemindDetailPresenter_Factory(membersInjector, dataServiceProvider);
  }
}
