/*
 * Dagger members injector that sets CollectionLineDetailActivity.presenter from a Provider of
 * CollectionLineDetailPresenterImpl. create builds the injector around the provider. injectMembers
 * casts its Object argument and delegates to injectActivity, so an argument of the wrong type
 * throws ClassCastException.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionLineDetailActivity_MembersInjector implements MembersInjector {
  private final Provider<CollectionLineDetailPresenterImpl> provider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((CollectionLineDetailActivity) instance);
  }

  public CollectionLineDetailActivity_MembersInjector(
      Provider<CollectionLineDetailPresenterImpl> provider) {
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<CollectionLineDetailActivity> create(
      Provider<CollectionLineDetailPresenterImpl> provider) {
    return new CollectionLineDetailActivity_MembersInjector(provider);
  }

  /**
   * A null activity throws NullPointerException before the provider is asked. Otherwise presenter
   * is overwritten with the result of provider.get for this call, so the provider's scope decides
   * whether the instance is shared or new.
   */
  public void injectActivity(CollectionLineDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = provider.get();
    }
  }
}
