/*
 * Dagger members injector that sets an EmailSubscriptionActivity's presenter field from
 * presenterProvider, so the activity gets whatever presenter the provider returns at injection
 * time. injectActivity simply calls injectMembers.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSubscriptionActivity_MembersInjector implements MembersInjector<EmailSubscriptionActivity> {
  private final Provider<EmailSubscriptionPresenterImpl> presenterProvider;

  public EmailSubscriptionActivity_MembersInjector(
      Provider<EmailSubscriptionPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  public static MembersInjector<EmailSubscriptionActivity> create(
      Provider<EmailSubscriptionPresenterImpl> presenterProvider) {
    return new EmailSubscriptionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSubscriptionActivity instance) {
    // A null activity fails at once with NullPointerException rather than leaving the presenter
    // unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(EmailSubscriptionActivity instance) {
    injectMembers(instance);
  }
}
