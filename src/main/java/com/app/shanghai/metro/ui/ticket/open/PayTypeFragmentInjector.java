/*
 * Dagger members injector for PayTypeFragment. It holds a Provider of PayTypePresenter and assigns
 * a presenter from it to the fragment's presenter field on each injectMembers call.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayTypeFragmentInjector
    implements MembersInjector<PayTypeFragment> {
  private final Provider<PayTypePresenter> presenterProvider;

  public PayTypeFragmentInjector(Provider<PayTypePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<PayTypeFragment> create(
      Provider<PayTypePresenter> presenterProvider) {
    return new PayTypeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayTypeFragment instance) {
    // A null fragment fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
