/*
 * Builds InSuccessPresenter instances for dagger. get takes a MetroDataService from its provider,
 * constructs a new presenter, applies the members injector to it and returns it. create is the
 * static entry point that wires the two dependencies.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InSuccessPresenter_Factory implements Factory<InSuccessPresenter> {
  private final MembersInjector<InSuccessPresenter> membersInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  public InSuccessPresenter_Factory(
      MembersInjector<InSuccessPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public InSuccessPresenter get() {
    // A fresh presenter is created on each call, and nothing is cached here.
    // MembersInjectors.injectMembers returns the same instance after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new InSuccessPresenter(dataManagerProvider.get()));
  }

  public static Factory<InSuccessPresenter> create(
      MembersInjector<InSuccessPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new InSuccessPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
