/*
 * Dagger factory for EmailSubscriptionPresenterImpl. Each get builds a new presenter with a
 * MetroDataService taken from dataManagerProvider, then runs the members injector on it. create is
 * the static way to build the factory, and createPresenter does the same work as get.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailSubscriptionPresenterImpl_Factory implements Factory<EmailSubscriptionPresenterImpl> {
  private final MembersInjector<EmailSubscriptionPresenterImpl> membersInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  public EmailSubscriptionPresenterImpl_Factory(
      MembersInjector<EmailSubscriptionPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is only
    // noticed later, when it is used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override
  public EmailSubscriptionPresenterImpl get() {
    // injectMembers returns the same instance once injected, so the constructor-supplied service
    // and any injected members are both in place.
    return MembersInjectors.injectMembers(
        membersInjector, new EmailSubscriptionPresenterImpl(dataManagerProvider.get()));
  }

  public static Factory<EmailSubscriptionPresenterImpl> create(
      MembersInjector<EmailSubscriptionPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new EmailSubscriptionPresenterImpl_Factory(membersInjector, dataManagerProvider);
  }

  public EmailSubscriptionPresenterImpl createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new EmailSubscriptionPresenterImpl(dataManagerProvider.get()));
  }
}
