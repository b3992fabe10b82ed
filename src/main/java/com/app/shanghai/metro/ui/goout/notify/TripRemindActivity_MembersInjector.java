/*
 * Copies a presenter from the given provider into TripRemindActivity's package-private presenter
 * field, asking the provider for a value on every injectMembers call.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripRemindActivity_MembersInjector implements MembersInjector<TripRemindActivity> {
  private final Provider<TripRemindPresenter> presenterProvider;

  public TripRemindActivity_MembersInjector(Provider<TripRemindPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<TripRemindActivity> create(Provider<TripRemindPresenter> presenterProvider) {
    return new TripRemindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripRemindActivity instance) {
    // A null activity fails at once with a clear message rather than with a bare field access
    // error.
    if (instance == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
