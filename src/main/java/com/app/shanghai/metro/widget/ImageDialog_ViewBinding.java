/*
 * Connects an ImageDialog to its inflated views. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the dialog. It also attaches debounced click
 * listeners to the cancel and sure views, and these forward to onViewClicked. unbind reverses this
 * by clearing the dialog's fields and detaching the listeners, and it may run only once.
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

public class ImageDialog_ViewBinding<T extends ImageDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners after the dialog's own fields have been
   * nulled.
   */
  private View tvCancelView;
  private View tvSureView;

  @UiThread
  public ImageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife throws with a message naming the field when the view is missing or is of another
    // type.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, 604963513, "field 'mDialogLayout'", LinearLayout.class);
    target.mTvCaseReturnInfo = Utils.findRequiredViewAsType(source, 604963537, "field 'mTvCaseReturnInfo'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, 604963311, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, 604963311, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a second click arriving straight after the first, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSpaceLine = Utils.findRequiredView(source, 604963516, "field 'mSpaceLine'");
    view = Utils.findRequiredView(source, 604962938, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, 604962938, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // A second unbind finds target already null and throws here instead of touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.mTvCaseReturnInfo = null;
    target.mTvCancel = null;
    target.mSpaceLine = null;
    target.mTvSure = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
