/*
 * Dagger members injector for TrainDdetailsActivity: it fills the activity's presenter field from
 * the provider. The activity therefore has its TrainDetailPresenter only after injectMembers runs,
 * not at construction.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainDdetailsActivityInjector implements MembersInjector<TrainDdetailsActivity> {
  private final Provider<TrainDetailPresenter> presenterProvider;

  public TrainDdetailsActivityInjector(Provider<TrainDetailPresenter> presenterProvider) {
    // This assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<TrainDdetailsActivity> create(Provider<TrainDetailPresenter> presenterProvider) {
    return new TrainDdetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainDdetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are reused depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
