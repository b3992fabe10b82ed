/*
 * Builds BindPhonePresenter instances for injection by pulling a MetroDataService from its
 * provider and then running the presenter's members injector on the new object.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> membersInjector;

  private final Provider<MetroDataService> metroDataServiceProvider;

  public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> membersInjector, Provider<MetroDataService> metroDataServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert metroDataServiceProvider != null;
    this.metroDataServiceProvider = metroDataServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BindPhonePresenter get() {
    // Each get creates a new presenter, since the factory stores no instance.
    return MembersInjectors.injectMembers(membersInjector, new BindPhonePresenter(metroDataServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> membersInjector, Provider<MetroDataService> metroDataServiceProvider) {
    return new BindPhonePresenter_Factory(membersInjector, metroDataServiceProvider);
  }
}
