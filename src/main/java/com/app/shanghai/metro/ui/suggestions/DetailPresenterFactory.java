/*
 * Dagger factory that builds a new SuggestListPresenterImpl on every get call. It takes a
 * MetroDataService from apiProvider, passes it to the constructor, and then runs the members
 * injector on the new object before returning it. create simply wraps the constructor.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<SuggestListPresenterImpl> {
  private final MembersInjector<SuggestListPresenterImpl> presenterProvider;

  private final Provider<MetroDataService> apiProvider;

  public DetailPresenterFactory(
      MembersInjector<SuggestListPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // apiProvider is accepted here and only throws once get calls it.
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
  public SuggestListPresenterImpl get() {
    // The constructor runs first and member injection runs second, on the finished object. The
    // value returned is whatever MembersInjectors.injectMembers hands back.
    return MembersInjectors.injectMembers(
        presenterProvider, new SuggestListPresenterImpl(apiProvider.get()));
  }

  public static Factory<SuggestListPresenterImpl> create(
      MembersInjector<SuggestListPresenterImpl> presenterProvider,
      Provider<MetroDataService> apiProvider) {
    return new DetailPresenterFactory(presenterProvider, apiProvider);
  }
}
