/*
 * Fills MessageDialog's annotated view fields from its inflated content and wires both buttons to
 * onViewClicked, for the Butter Knife bind call in onCreate. Every listed view, including the tips
 * view, must exist in whatever layout the dialog inflates, because each lookup throws otherwise.
 * unbind clears the same fields and listeners and throws if called a second time.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class MessageDialog_ViewBinding<T extends MessageDialog> implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  protected T target;

  private View sureView;

  private View cancelView;

  @UiThread
  public MessageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDialogLayout = Utils.findRequiredViewAsType(source, 604963513, "field 'mDialogLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 604963514, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, 604963515, "field 'mTvMsg'", TextView.class);
    // tvTips is required here even though MessageDialog only shows it through setTipsValue, so a
    // custom layout must include it as well.
    target.tvTips = Utils.findRequiredViewAsType(source, 604962983, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, 604963311, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, 604963311, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Debouncing drops a repeated click that arrives before the first is handled, which prevents a
    // double dismiss or a double callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpaceLine = Utils.findRequiredView(source, 604963516, "field 'mSpaceLine'");
    view = Utils.findRequiredView(source, 604962938, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, 604962938, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.tvTips = null;
    target.mTvCancel = null;
    target.mSpaceLine = null;
    target.mTvSure = null;

    // Detaching the listeners means the views no longer reference the dialog through the anonymous
    // listeners.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
