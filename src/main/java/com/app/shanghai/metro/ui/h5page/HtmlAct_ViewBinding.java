/*
 * Binds HtmlAct's tv text view from the source view and clears it on unbind. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.app.shanghai.metro.ui.h5page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class HtmlAct_ViewBinding<T extends HtmlAct> implements Unbinder {
  protected T target;

  @UiThread
  public HtmlAct_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if R.id.tv is missing or is not a TextView; the error names field 'tv'.
    target.tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv = null;

    this.target = null;
  }
}
