/*
 * Binds PushDialog's title, content and detail text views, and sends clicks on the detail and
 * close views to its onClick. unbind nulls the fields and detaches both listeners, and it throws
 * if the binding was already cleared.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class PushDialog_ViewBinding<T extends PushDialog> implements Unbinder {
  protected T target;

  private View view604964070;

  private View view604964071;

  @UiThread
  public PushDialog_ViewBinding(final T target, View source) {
   this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,  "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content,  "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail,  "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view,  R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view604964070 = view;
    // ButterKnife's debouncing listener drops any click that arrives before the re-enable it posts
    // to the main thread has run, so a quick double tap cannot start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void  doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view has no field in the dialog, so this reference is the only one unbind can use
    // to detach its listener.
    view = Utils.findRequiredView(source,  R.id.tv_close, "method 'onClick'");
    view604964071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void  doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDetail = null;

    view604964070.setOnClickListener(null);
    view604964070 = null;
    view604964071.setOnClickListener(null);
    view604964071 = null;

    this.target = null;
  }
}
