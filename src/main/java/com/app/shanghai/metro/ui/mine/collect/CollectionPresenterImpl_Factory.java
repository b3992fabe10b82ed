/*
 * Dagger factory for CollectionPresenterImpl. get delegates to createPresenter, which takes a
 * MetroDataService from the provider, builds a new presenter with it and runs the members injector
 * on that object before returning it. The static create method builds the factory.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CollectionPresenterImpl_Factory implements Factory {
  private final MembersInjector<CollectionPresenterImpl> membersInjector;

  private final Provider<MetroDataService> dataManager;

  @Override
  public Object get() {
    return createPresenter();
  }

  public CollectionPresenterImpl_Factory(MembersInjector<CollectionPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManager) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public CollectionPresenterImpl createPresenter() {
    // Order matters here. The constructor receives only dataManager, and anything the members
    // injector sets is filled in afterwards, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(membersInjector, new CollectionPresenterImpl(dataManager.get()));
  }

  public static Factory<CollectionPresenterImpl> create(
      MembersInjector<CollectionPresenterImpl> membersInjector,
      Provider<MetroDataService> dataManager) {
    return new CollectionPresenterImpl_Factory(membersInjector, dataManager);
  }
}
