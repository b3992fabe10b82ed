/*
 * Dagger members injector for CashPledgePayAct. injectMembers sets the activity's presenter field
 * from the provider on each call, and create wraps the provider. A null activity throws
 * NullPointerException.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashPledgePayAct_MembersInjector implements MembersInjector<CashPledgePayAct> {
  private final Provider<CashPledgePayPresenter> presenterProvider;

  public CashPledgePayAct_MembersInjector(Provider<CashPledgePayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void injectMembers(CashPledgePayAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write; the activity and SureClickListener both rely on this field being set.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CashPledgePayAct> create(
      Provider<CashPledgePayPresenter> presenterProvider) {
    return new CashPledgePayAct_MembersInjector(presenterProvider);
  }
}
