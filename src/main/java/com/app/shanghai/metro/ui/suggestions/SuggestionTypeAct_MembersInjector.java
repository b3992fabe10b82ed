/*
 * Dagger members injector for SuggestionTypeAct. injectMembers casts to the activity, and
 * injectFields assigns its presenter from the SuggestionKindPresenterImpl provider, rejecting a
 * null activity with NullPointerException.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionTypeAct_MembersInjector implements MembersInjector {
  private final Provider<SuggestionKindPresenterImpl> provider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SuggestionTypeAct) instance);
  }

  public SuggestionTypeAct_MembersInjector(Provider<SuggestionKindPresenterImpl> provider) {
    // Only enforced with assertions enabled; without them a null provider fails later inside
    // injectFields.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SuggestionTypeAct> create(Provider<SuggestionKindPresenterImpl> provider) {
    return new SuggestionTypeAct_MembersInjector(provider);
  }

  public void injectFields(SuggestionTypeAct act) {
    if (act == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    act.presenter = this.provider.get();
  }
}
