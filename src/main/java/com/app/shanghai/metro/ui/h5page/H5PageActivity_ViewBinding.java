/*
 * Binds H5PageActivity's content frame in the constructor and clears it in unbind. unbind can
 * succeed only once: it nulls target, and a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.h5page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class H5PageActivity_ViewBinding<T extends H5PageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public H5PageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a FrameLayout; the message
    // names the field.
    target.mContentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mContentLayout = null;

    this.target = null;
  }
}
