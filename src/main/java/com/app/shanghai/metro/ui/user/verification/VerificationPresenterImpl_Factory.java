/*
 * Builds verification presenters for the dependency graph; the constructor and create only store
 * the two collaborators, and all the work happens lazily in get.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new presenter with the MetroDataService the provider
 * returns, then runs member injection on it.
 */
public final class VerificationPresenterImpl_Factory implements Factory<VerificationPresenterImpl> {
  private final MembersInjector<VerificationPresenterImpl> membersInjector;

  /**
   * Asked once per get, so each new presenter receives whatever service instance the binding
   * yields at that moment.
   */
  private final Provider<MetroDataService> dataManagerProvider;

  public VerificationPresenterImpl_Factory(
      MembersInjector<VerificationPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    // Asserts run only with assertions enabled; otherwise null arguments are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public VerificationPresenterImpl get() {
    // The presenter is first constructed with its service, then field injection runs on the
    // finished object, and MembersInjectors.injectMembers hands that same object back.
    return MembersInjectors.injectMembers(membersInjector, new VerificationPresenterImpl(dataManagerProvider.get()));
  }

  /**
   * Static entry point, same as calling the constructor.
   */
  public static Factory<VerificationPresenterImpl> create(
      MembersInjector<VerificationPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new VerificationPresenterImpl_Factory(membersInjector, dataManagerProvider);
  }
}
