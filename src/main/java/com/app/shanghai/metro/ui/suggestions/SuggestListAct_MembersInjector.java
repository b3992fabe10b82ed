/*
 * Dagger members injector for SuggestListAct. injectMembers casts the untyped instance and hands
 * it to injectFields, which sets the activity's presenter from the provider given to the
 * constructor or to create.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestListAct_MembersInjector implements MembersInjector {
  private final Provider<SuggestListPresenterImpl> provider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SuggestListAct) instance);
  }

  public SuggestListAct_MembersInjector(Provider<SuggestListPresenterImpl> provider) {
    // This is checked only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectFields.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SuggestListAct> create(Provider<SuggestListPresenterImpl> provider) {
    return new SuggestListAct_MembersInjector(provider);
  }

  public void injectFields(SuggestListAct act) {
    if (act == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    act.presenter = this.provider.get();
  }
}
