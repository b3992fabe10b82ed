/*
 * Dagger factory for SuggestionKindPresenterImpl. Each get builds a new presenter from the
 * MetroDataService the provider returns, then runs the members injector on it and returns that
 * instance. create and the public constructor take the two dependencies in the same order.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestionKindPresenter_Factory implements Factory {
  private final MembersInjector<SuggestionKindPresenterImpl> membersInjector;
  private final Provider<MetroDataService> apiProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SuggestionKindPresenter_Factory(MembersInjector<SuggestionKindPresenterImpl> membersInjector, Provider<MetroDataService> apiProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument fails at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public SuggestionKindPresenterImpl createPresenter() {
    return MembersInjectors.injectMembers(this.membersInjector, new SuggestionKindPresenterImpl(this.apiProvider.get()));
  }

  public static Factory<SuggestionKindPresenterImpl> create(MembersInjector<SuggestionKindPresenterImpl> membersInjector, Provider<MetroDataService> apiProvider) {
    return new SuggestionKindPresenter_Factory(membersInjector, apiProvider);
  }
}
