/*
 * Dagger factory that creates a new SuggestionListPresenterImpl on every get call. It pulls a
 * MetroDataService from apiProvider for the constructor, applies the members injector to the
 * constructed instance, and returns that same instance. create is a static wrapper around the
 * constructor.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestionListPresenterFactory implements Factory<SuggestionListPresenterImpl> {
  private final MembersInjector<SuggestionListPresenterImpl> presenterProvider;

  private final Provider<MetroDataService> apiProvider;

  public SuggestionListPresenterFactory(
      MembersInjector<SuggestionListPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    // These asserts run only when assertions are enabled, so otherwise null arguments are accepted
    // at this point.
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
  public SuggestionListPresenterImpl get() {
    SuggestionListPresenterImpl instance =
        new SuggestionListPresenterImpl(apiProvider.get());
    // Injection happens after construction, so injected members are not yet set inside the
    // constructor. The result of injectMembers is ignored and the local instance is returned.
    MembersInjectors.injectMembers(
        presenterProvider, instance);
    return instance;
  }

  public static Factory<SuggestionListPresenterImpl> create(
      MembersInjector<SuggestionListPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    return new SuggestionListPresenterFactory(presenterProvider, apiProvider);
  }
}
