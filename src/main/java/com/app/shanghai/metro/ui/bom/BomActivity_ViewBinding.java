/*
 * ButterKnife binding for BomActivity: the constructor looks up the two buttons and the WebView by
 * id in source and stores them in the target's fields, and unbind clears them again.
 */
package com.app.shanghai.metro.ui.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class BomActivity_ViewBinding<T extends BomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BomActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type.
    target.vIn = Utils.findRequiredViewAsType(source, R.id.vIn, "field 'vIn'", TextView.class);
    target.vOut = Utils.findRequiredViewAsType(source, R.id.vOut, "field 'vOut'", TextView.class);
    target.webBom = Utils.findRequiredViewAsType(source, R.id.web_bom, "field 'webBom'", WebView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vIn = null;
    target.vOut = null;
    target.webBom = null;

    // A null target marks these bindings as cleared.
    this.target = null;
  }
}
