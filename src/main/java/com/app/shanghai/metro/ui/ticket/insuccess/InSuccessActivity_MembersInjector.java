/*
 * Sets InSuccessActivity's presenter field from a dagger Provider. create builds the injector, and
 * injectMembers does the assignment on a given activity.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InSuccessActivity_MembersInjector
    implements MembersInjector<InSuccessActivity> {
  private final Provider<InSuccessPresenter> presenterProvider;

  public InSuccessActivity_MembersInjector(Provider<InSuccessPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<InSuccessActivity> create(
      Provider<InSuccessPresenter> presenterProvider) {
    return new InSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get is called on every injection, so whether activities share a presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
