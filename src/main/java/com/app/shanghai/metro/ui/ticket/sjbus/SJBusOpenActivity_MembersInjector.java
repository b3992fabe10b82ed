/*
 * Dagger members injector that sets an SJBusOpenActivity's presenter field from a Provider of
 * SJBusOpenPresenter. The constructor and create only keep the provider, and injectMembers does
 * the work.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SJBusOpenActivity_MembersInjector implements MembersInjector<SJBusOpenActivity> {
  private final Provider<SJBusOpenPresenter> provider;

  public SJBusOpenActivity_MembersInjector(Provider<SJBusOpenPresenter> provider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SJBusOpenActivity> create(Provider<SJBusOpenPresenter> provider) {
    return new SJBusOpenActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SJBusOpenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup on each call; sharing depends on the provider's scope.
    instance.presenter = provider.get();
  }
}
