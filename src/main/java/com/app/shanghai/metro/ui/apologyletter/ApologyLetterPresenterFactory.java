/*
 * Dagger factory for ApologyLetterPresenter. Each get call builds a new presenter from the
 * MetroDataService the provider currently supplies, then runs the members injector on it before
 * returning it. The static create method builds the factory from its injector and provider.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApologyLetterPresenterFactory implements Factory<ApologyLetterPresenter> {
  private final MembersInjector<ApologyLetterPresenter> membersInjector;

  private final Provider<MetroDataService> apiServiceProvider;

  public ApologyLetterPresenterFactory(
      MembersInjector<ApologyLetterPresenter> membersInjector,
      Provider<MetroDataService> apiServiceProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Constructor injection happens first and member injection second, so the presenter's
   * constructor cannot rely on injected members.
   */
  @Override
  public ApologyLetterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ApologyLetterPresenter(apiServiceProvider.get()));
  }

  public static Factory<ApologyLetterPresenter> create(
      MembersInjector<ApologyLetterPresenter> membersInjector,
      Provider<MetroDataService> apiServiceProvider) {
    return new ApologyLetterPresenterFactory(membersInjector, apiServiceProvider);
  }
}
