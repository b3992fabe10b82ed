/*
 * Dagger factory that creates a new SuggestionSubmitPresenterImpl on every get call. It takes a
 * MetroDataService from apiProvider for the constructor, runs the members injector on the result,
 * and returns that instance. create is a static wrapper around the constructor.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestionSubmitPresenterFactory
        implements Factory<SuggestionSubmitPresenterImpl> {
  private final MembersInjector<SuggestionSubmitPresenterImpl> presenterProvider;

  private final Provider<MetroDataService> apiProvider;

  public SuggestionSubmitPresenterFactory(
      MembersInjector<SuggestionSubmitPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    // These asserts apply only when Java assertions are enabled; otherwise null providers are
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    // never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public SuggestionSubmitPresenterImpl get() {
    SuggestionSubmitPresenterImpl instance =
        new SuggestionSubmitPresenterImpl(apiProvider.get());
    // Members are injected after the constructor has run. The return value of injectMembers is
    // discarded and the locally built instance is returned.
    MembersInjectors.injectMembers(
        presenterProvider, instance);
    return instance;
  }

  public static Factory<SuggestionSubmitPresenterImpl> create(
      MembersInjector<SuggestionSubmitPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    return new SuggestionSubmitPresenterFactory(presenterProvider, apiProvider);
  }
}
