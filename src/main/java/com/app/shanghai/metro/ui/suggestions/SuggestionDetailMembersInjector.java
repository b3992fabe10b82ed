/*
 * Dagger members injector for SuggestionDetailAct. Each injection sets the activity's presenter
 * field to a value taken from the SuggestionListPresenterImpl provider. create wraps the
 * constructor, and injectMembers delegates to injectPresenter.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionDetailMembersInjector implements MembersInjector<SuggestionDetailAct> {
  private final Provider<SuggestionListPresenterImpl> presenterProvider;

  public SuggestionDetailMembersInjector(Provider<SuggestionListPresenterImpl> presenterProvider) {
    // This null check applies only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SuggestionDetailAct> create(
      Provider<SuggestionListPresenterImpl> presenterProvider) {
    return new SuggestionDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestionDetailAct instance) {
    injectPresenter(instance);
  }

  /**
   * A null activity is rejected with NullPointerException before the provider is used. The
   * provider is asked again on every call, so injecting the same activity twice replaces its
   * presenter.
   */
  public void injectPresenter(SuggestionDetailAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
