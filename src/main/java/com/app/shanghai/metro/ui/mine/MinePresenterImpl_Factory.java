/*
 * Dagger factory that builds a new MinePresenterImpl on every get, giving it a service from one
 * provider and then running member injection on the new instance.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenterImpl_Factory implements Factory<MinePresenterImpl> {
  /**
   * Despite its name this holds a MembersInjector, not a Provider; get applies it to each freshly
   * built presenter.
   */
  private final MembersInjector<MinePresenterImpl> presenterProvider;

  private final Provider<MetroDataService> apiManagerProvider;

  public MinePresenterImpl_Factory(
      MembersInjector<MinePresenterImpl> presenterProvider,
      Provider<MetroDataService> apiManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public MinePresenterImpl get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers receive the injected object.
    return MembersInjectors.injectMembers(
        presenterProvider, new MinePresenterImpl(apiManagerProvider.get()));
  }

  public static Factory<MinePresenterImpl> create(
      MembersInjector<MinePresenterImpl> presenterProvider,
      Provider<MetroDataService> apiManagerProvider) {
    return new MinePresenterImpl_Factory(presenterProvider, apiManagerProvider);
  }
}
