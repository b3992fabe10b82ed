/*
 * Dagger members injector that sets an SJBusTicketFragment's presenter field from a Provider of
 * SJBusTicketPresenter, the same presenter type that the NingBo fragment's injector uses.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SJBusTicketFragment_MembersInjector implements MembersInjector<SJBusTicketFragment> {
  private final Provider<SJBusTicketPresenter> provider;

  public SJBusTicketFragment_MembersInjector(Provider<SJBusTicketPresenter> provider) {
    // This check runs only with JVM assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SJBusTicketFragment> create(
      Provider<SJBusTicketPresenter> provider) {
    return new SJBusTicketFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SJBusTicketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so sharing depends on its scope.
    instance.presenter = provider.get();
  }
}
