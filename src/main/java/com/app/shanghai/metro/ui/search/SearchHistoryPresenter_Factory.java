/*
 * Dagger factory for SearchHistoryPresenter. Each get builds a new presenter from the
 * MetroDataService the provider supplies, then runs the members injector over it before returning
 * it.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final MembersInjector<SearchHistoryPresenter> membersInjector;
  private final Provider<MetroDataService> appProvider;
  public SearchHistoryPresenter get() {  
    return createPresenter();
  }
  public SearchHistoryPresenter_Factory(MembersInjector<SearchHistoryPresenter> membersInjector, Provider<MetroDataService> appProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null argument
    // surfaces later, in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  public SearchHistoryPresenter createPresenter() {
    // The constructor runs before member injection, so injected members are not yet set while it
    // executes.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryPresenter(appProvider.get()));  }
  public static Factory<SearchHistoryPresenter> create(MembersInjector<SearchHistoryPresenter> membersInjector, Provider<MetroDataService> appProvider) {
    return new SearchHistoryPresenter_Factory(membersInjector, appProvider);
  }

}
