/*
 * Binds OpenThirdSureActivity's container, checkbox and confirm view, and routes confirm and
 * contract-link clicks through two listener classes to onClick. unbind clears the fields and
 * listeners, and is valid only once; a second call finds target null and throws.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

/**
 * Desc 开通乘车 使用H5页面
 */
public class OpenThirdSureActivity_ViewBinding<T extends OpenThirdSureActivity> implements Unbinder {
  protected T target;

  private View sureView;

  private View contractView;

  @UiThread
  public OpenThirdSureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here web_open_sure must be a FrameLayout, unlike OpenSureActivity's binding, which expects a
    // WebView for the same id.
    target.webOpenSure = Utils.findRequiredViewAsType(source, R.id.web_open_sure, "field 'webOpenSure'", FrameLayout.class);
    target.mCbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'mCbContract'", CheckBox.class);
    // Found once, cast for the field, and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new OpenThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onClick'");
    contractView = view;
    view.setOnClickListener(new OpenThirdClickListener2(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webOpenSure = null;
    target.mCbContract = null;
    target.tvSure = null;

    // Listeners are detached through the saved views before those references are dropped, so the
    // views stop holding the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    contractView.setOnClickListener(null);
    contractView = null;

    this.target = null;
  }
}
