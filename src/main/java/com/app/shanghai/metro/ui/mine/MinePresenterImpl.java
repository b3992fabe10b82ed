/*
 * Mine-screen presenter whose two loads each send a MetroDataService request answered by a
 * subscriber that writes into this presenter's view.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class MinePresenterImpl extends MineContract.MinePresenter{

  private final MetroDataService apiManager;

  public MinePresenterImpl(MetroDataService apiManager) {
    this.apiManager = apiManager;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  public void loadUserInfo() {
    // Dereferences view for a context, so a view must be attached first or this throws
    // NullPointerException.
    addDisposable(apiManager.fetchUserInfo(new UserInfoSubscriber(this, view.context())));
  }

  @Override
  void loadCustomerServices() {
    // Needs an attached view for the same reason.
    addDisposable(apiManager.fetchUrl("customerservices",new CustomerServiceSubscriber(this, view.context())));
  }
}
