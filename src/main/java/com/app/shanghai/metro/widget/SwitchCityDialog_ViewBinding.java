/*
 * Connects SwitchCityDialog's layout and two tip fields to views found under source. It hooks
 * tv_commit and tv_cancel to the dialog's onViewClicked through two debouncing listeners. The
 * button views are kept so that unbind can detach their listeners. unbind then nulls the dialog's
 * fields, the kept views and target, in that order.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SwitchCityDialog_ViewBinding<T extends SwitchCityDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the commit button; viewCancel serves the same
   * purpose for cancel.
   */
  private View viewCommit;

  private View viewCancel;

  @UiThread
  public SwitchCityDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils throws if a view is missing or of another type, naming the field from the description
    // string.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.mDialogLayout, "field 'mDialogLayout'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    // The buttons are required views too: a missing tv_commit or tv_cancel makes Utils throw, with
    // the description naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new SwitchCityDialogFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new SwitchCityDialogSecondClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.tvTips1 = null;
    target.tvTips2 = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
