/*
 * Connects a RunInfoDialog to its inflated layout. The constructor fills tvContent and hooks the
 * tv_hide view to a debounced listener that ends in the dialog's onClick, and unbind undoes both.
 */
package com.app.shanghai.metro.ui.arrivalreminding.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class RunInfoDialog_ViewBinding<T extends RunInfoDialog> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public RunInfoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hide, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new RunInfoDialogClickListener(this, target));
    // Never true; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null only at the end of unbind, so a second call throws here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvContent = null;

    // Removing the listener drops the view's hold on this binding and on the dialog.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
