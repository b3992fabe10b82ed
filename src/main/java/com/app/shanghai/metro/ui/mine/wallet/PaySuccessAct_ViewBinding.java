/*
 * Binds PaySuccessAct's four view fields to views found under the source root and clears them on
 * unbind. Each lookup throws IllegalStateException when the id is missing or the view has the
 * wrong type, and a second unbind throws because target is set to null at the end of the first. No
 * click listeners are attached here.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class PaySuccessAct_ViewBinding<T extends com.app.shanghai.metro.ui.mine.wallet.PaySuccessAct> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessAct_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgPayStatus = Utils.findRequiredViewAsType(source, R.id.img_pay_status, "field 'mImgPayStatus'", ImageView.class);
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvGotToRide = Utils.findRequiredViewAsType(source, R.id.tv_got_to_ride, "field 'mTvGotToRide'", TextView.class);
    // Never runs, since Boolean.FALSE unboxes to false; it only keeps a ClassVerifier reference.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPayStatus = null;
    target.mTvPayStatus = null;
    target.mTvPayMoney = null;
    target.mTvGotToRide = null;

    this.target = null;
  }
}
