/*
 * Supplies InfoListPresenter to the injector. Each get builds a new presenter around a
 * MetroDataService from the provider, then runs membersInjector on it before returning it. Both
 * constructor arguments are asserted non-null, which only applies when assertions are enabled.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  private final MembersInjector<InfoListPresenter> membersInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  public InfoListPresenter_Factory(
      MembersInjector<InfoListPresenter> membersInjector,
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
  public InfoListPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // before the caller receives the presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new InfoListPresenter(dataManagerProvider.get()));
  }

  public static Factory<InfoListPresenter> create(
      MembersInjector<InfoListPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new InfoListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
