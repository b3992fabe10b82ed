/*
 * Attaches OpenSureActivity's WebView, checkbox and confirm view, and sends clicks on confirm and
 * the contract link to onClick through two listener classes. unbind releases all of them and may
 * run only once; a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

/**
 * Desc 开通乘车
 */
public class OpenSureActivity_ViewBinding<T extends OpenSureActivity> implements Unbinder {
  protected T target;

  private View sureView;

  private View contractView;

  @UiThread
  public OpenSureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // web_open_sure must be a WebView in this layout, or the required lookup fails.
    target.webOpenSure = Utils.findRequiredViewAsType(source, R.id.web_open_sure, "field 'webOpenSure'", WebView.class);
    target.mCbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'mCbContract'", CheckBox.class);
    // tvSure is both a field and a click target, so the view is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new OpenSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onClick'");
    contractView = view;
    view.setOnClickListener(new OpenSureClickListener2(this, target));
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

    // Listeners are detached through the saved views, so the views stop referring to the activity
    // after unbind.
    sureView.setOnClickListener(null);
    sureView = null;
    contractView.setOnClickListener(null);
    contractView = null;

    this.target = null;
  }
}
