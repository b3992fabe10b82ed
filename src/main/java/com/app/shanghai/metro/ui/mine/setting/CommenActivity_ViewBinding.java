/*
 * ButterKnife binding for CommenActivity. The constructor finds both comment rows in the source
 * view, keeps each one in a field and attaches a debouncing listener that forwards to the
 * activity's onClick. unbind detaches the listeners and drops the references, and it can run only
 * once because a second call finds target null and throws.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CommenActivity_ViewBinding<T extends CommenActivity> implements Unbinder {
  protected T target;

  private View commentToBottomView;

  private View commentToTopView;

  @UiThread
  public CommenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text names what needed
    // the view in that message.
    view = Utils.findRequiredView(source, R.id.view_comment_to_bottom, "method 'onClick'");
    commentToBottomView = view;
    view.setOnClickListener(new OptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_comment_to_top, "method 'onClick'");
    commentToTopView = view;
    view.setOnClickListener(new MarketClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    commentToBottomView.setOnClickListener(null);
    commentToBottomView = null;
    commentToTopView.setOnClickListener(null);
    commentToTopView = null;

    this.target = null;
  }
}
