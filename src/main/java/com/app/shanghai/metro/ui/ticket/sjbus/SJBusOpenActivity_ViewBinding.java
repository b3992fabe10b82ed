/*
 * Binds the open activity's checkbox, open button and web view by id, and routes taps on the open
 * button to onClick through a debouncing listener. unbind clears the three fields and that
 * listener, and throws if called a second time.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;

public class SJBusOpenActivity_ViewBinding<T extends SJBusOpenActivity> implements Unbinder {
  protected T target;

  private View view604963352;

  @UiThread
  public SJBusOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.cbContract = butterknife.internal.Utils.findRequiredViewAsType(source, 604962936, "field 'cbContract'", CheckBox.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, 604963352, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = butterknife.internal.Utils.castView(view, 604963352, "field 'tvOpen'", TextView.class);
    view604963352 = view;
    // tvOpen is the only clickable view; its reference is kept so unbind can detach this listener.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webOpenSure = butterknife.internal.Utils.findRequiredViewAsType(source, 604963257, "field 'webOpenSure'", WebView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbContract = null;
    target.tvOpen = null;
    target.webOpenSure = null;

    view604963352.setOnClickListener(null);
    view604963352 = null;

    this.target = null;
  }
}
