/*
 * Declares the view and presenter pair for the mine screen: subscribers push user info and a URL
 * into MineView, and MinePresenter subclasses start the loads.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.GetUserInfoRes;

public interface MineContract {
  Class CONTRACT_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  interface MineView extends BaseView {
    Class VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    void showUserInfo(GetUserInfoRes res);

    void showUrl(String url);

  }

  abstract class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    /**
     * Package-private, so only implementations in this package, such as MinePresenterImpl, can
     * override or call it.
     */
    abstract void loadCustomerServices();
  }


}
