/*
 * Dagger members injector for SuggestionEditorAct. injectMembers casts the untyped instance to the
 * activity, and injectFields sets its presenter from the SuggestionSubmitPresenterImpl provider,
 * throwing NullPointerException for a null activity.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionEditorAct_MembersInjector implements MembersInjector {
  private final Provider<SuggestionSubmitPresenterImpl> provider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SuggestionEditorAct) instance);
  }

  public SuggestionEditorAct_MembersInjector(Provider<SuggestionSubmitPresenterImpl> provider) {
    // Only checked with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectFields.
    assert provider != null;
    this.provider = provider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SuggestionEditorAct> create(Provider<SuggestionSubmitPresenterImpl> provider) {
    return new SuggestionEditorAct_MembersInjector(provider);
  }

  public void injectFields(SuggestionEditorAct act) {
    if (act == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    act.presenter = this.provider.get();
  }
}
