/*
 * Dagger members injector that sets a NingBoTicketFragment's ticketPresenter field from a Provider
 * of SJBusTicketPresenter. The constructor and create both just keep the provider, and
 * injectMembers does the work.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NingBoTicketFragment_MembersInjector implements MembersInjector<NingBoTicketFragment> {
  private final Provider<SJBusTicketPresenter> provider;

  public NingBoTicketFragment_MembersInjector(Provider<SJBusTicketPresenter> provider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<NingBoTicketFragment> create(Provider<SJBusTicketPresenter> provider) {
    return new NingBoTicketFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(NingBoTicketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.ticketPresenter = provider.get();
  }
}
