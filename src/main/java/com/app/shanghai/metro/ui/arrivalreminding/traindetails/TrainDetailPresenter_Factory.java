/*
 * Dagger factory for TrainDetailPresenter. Each get() builds a new presenter around a
 * MetroDataService taken from the provider, then runs the members injector on it. Nothing is
 * cached here, so every call gives the caller a separate presenter.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrainDetailPresenter_Factory implements Factory<TrainDetailPresenter> {
  private final MembersInjector<TrainDetailPresenter> membersInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  public TrainDetailPresenter_Factory(
      MembersInjector<TrainDetailPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public TrainDetailPresenter get() {
    // injectMembers returns the same instance after injecting it, so the presenter comes back
    // fully injected.
    return MembersInjectors.injectMembers(
        membersInjector, new TrainDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<TrainDetailPresenter> create(
      MembersInjector<TrainDetailPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new TrainDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
