/*
 * Dagger factory for HomePresenter2. get goes through provide, which asks each provider for a
 * MetroDataService and an AppBaseInfoUtil and passes them to the HomePresenter2 constructor. The
 * members injector then fills in the remaining injected members. Nothing is cached, so every get
 * builds a new presenter.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<HomePresenter2> {
  private final MembersInjector<HomePresenter2> membersInjector;

  private final Provider<MetroDataService> dataManagerProvider;

  private final Provider<AppBaseInfoUtil> appBaseInfoUtilProvider;

  public HomePresenterFactory2(
      MembersInjector<HomePresenter2> membersInjector,
      Provider<MetroDataService> dataManagerProvider,
      Provider<AppBaseInfoUtil> appBaseInfoUtilProvider) {
    // These null checks run only when Java assertions are enabled; when they are disabled, null
    // arguments are accepted and stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appBaseInfoUtilProvider != null;
    this.appBaseInfoUtilProvider = appBaseInfoUtilProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public HomePresenter2 get() {
    return provide();
  }

  public static Factory<HomePresenter2> create(
      MembersInjector<HomePresenter2> membersInjector,
      Provider<MetroDataService> dataManagerProvider,
      Provider<AppBaseInfoUtil> appBaseInfoUtilProvider) {
    return new HomePresenterFactory2(membersInjector, dataManagerProvider, appBaseInfoUtilProvider);
  }

  /**
   * Constructor arguments are resolved first and member injection runs on the built object, so
   * injected members are not yet set while the HomePresenter2 constructor runs.
   */
  public HomePresenter2 provide() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter2(dataManagerProvider.get(), appBaseInfoUtilProvider.get()));
  }
}
