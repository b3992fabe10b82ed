/*
 * Binds the img_sj_bus_qr field of an SJBusTestActvity to the ImageView with the same id under the
 * given source view, and clears that field again on unbind.
 */
package com.app.shanghai.metro.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SJBusTestActvity_ViewBinding<T extends SJBusTestActvity> implements Unbinder {
  protected T target;

  @UiThread
  public SJBusTestActvity_ViewBinding(T target, View source) {
    this.target = target;

    target.img_sj_bus_qr = Utils.findRequiredViewAsType(source, R.id.img_sj_bus_qr, "field 'img_sj_bus_qr'", ImageView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target, so a second call finds it null and throws; each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_sj_bus_qr = null;

    this.target = null;
  }
}
