/*
 * Binds NoticeDialog's layout, title and message fields from its inflated content and sends clicks
 * on the close view to onViewClicked. unbind reverses both and may run only once.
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

public class NoticeDialog_ViewBinding<T extends NoticeDialog> implements Unbinder {
  protected T target;

  private View sureView;

  @UiThread
  public NoticeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, 604963508, "field 'mNoticeLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 604963514, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, 604963515, "field 'mTvMsg'", TextView.class);
    // The close view is needed only for its click, so it is not stored on the dialog; sureView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, 604962938, "method 'onViewClicked'");
    sureView = view;
    // Debouncing ignores a second click that arrives before the first one is handled.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeLayout = null;
    target.mTvTitle = null;
    target.mTvMsg = null;

    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
