/*
 * Dagger factory that builds a new ChargeBackPresenterImpl on every get(). It constructs the
 * presenter with a MetroDataService taken from apiClientProvider, then runs presenterInjector over
 * the new instance. Nothing is cached here, so two get() calls give two separate presenters.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChargeBackPresenterImpl_Factory implements Factory<ChargeBackPresenterImpl> {
  private final MembersInjector<ChargeBackPresenterImpl> presenterInjector;
  private final Provider<MetroDataService> apiClientProvider;

  public ChargeBackPresenterImpl_Factory(MembersInjector<ChargeBackPresenterImpl> presenterInjector, Provider<MetroDataService> apiClientProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public ChargeBackPresenterImpl get() {
    return createPresenter();
  }

  public ChargeBackPresenterImpl createPresenter() {
    // injectMembers runs presenterInjector on the freshly constructed presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(presenterInjector, new ChargeBackPresenterImpl(
                apiClientProvider.get()));
  }

  public static Factory<ChargeBackPresenterImpl> create(MembersInjector<ChargeBackPresenterImpl> presenterInjector, Provider<MetroDataService> apiClientProvider) {
    return new ChargeBackPresenterImpl_Factory(presenterInjector, apiClientProvider);
  }
}
