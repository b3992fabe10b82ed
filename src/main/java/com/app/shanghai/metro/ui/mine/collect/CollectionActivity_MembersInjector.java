/*
 * Dagger members injector that sets CollectionActivity.presenter from a Provider of
 * CollectionPresenterImpl. create wraps the provider. injectMembers casts its Object argument and
 * hands it to injectActivity, so an object that is not a CollectionActivity throws
 * ClassCastException.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector {
  private final Provider<CollectionPresenterImpl> provider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((CollectionActivity) instance);
  }

  public CollectionActivity_MembersInjector(Provider<CollectionPresenterImpl> provider) {
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresenterImpl> provider) {
    return new CollectionActivity_MembersInjector(provider);
  }

  /**
   * A null activity throws NullPointerException before the provider is asked. Otherwise presenter
   * is overwritten with whatever provider.get returns on this call.
   */
  public void injectActivity(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = provider.get();
    }
  }
}
