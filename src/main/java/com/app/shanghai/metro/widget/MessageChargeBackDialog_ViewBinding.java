/*
 * Connects a MessageChargeBackDialog to the views of its inflated content. The constructor looks
 * up the dialog layout, title, message, divider and both button views in the source view and
 * stores them on the target's fields. It also routes clicks on the cancel and confirm views to the
 * target's onViewClicked. unbind reverses all of this, clearing the fields and listeners, and may
 * run only once after the constructor.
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

public class MessageChargeBackDialog_ViewBinding<T extends MessageChargeBackDialog> implements Unbinder {
  /**
   * Holds the dialog whose fields are filled; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the confirm view; cancelView below
   * serves the same purpose.
   */
  private View sureView;

  private View cancelView;

  @UiThread
  public MessageChargeBackDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view has another
    // type, so the layout must contain every one of these views.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, 604963513, "field 'mDialogLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 604963514, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, 604963515, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, 604963311, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, 604963311, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one quick double tap cannot run onViewClicked twice.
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
    target.mTvCancel = null;
    target.mSpaceLine = null;
    target.mTvSure = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reach the dialog through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
