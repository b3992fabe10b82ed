/*
 * Sets AboutInfoAct's four text views from the inflated layout and sends the back view's clicks to
 * the activity's onClick through a debounced listener. unbind undoes all of this and may run only
 * once.
 */
package com.app.shanghai.metro.ui.aboutinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class AboutInfoAct_ViewBinding<T extends AboutInfoAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the back view.
   */
  private View clickView;

  @UiThread
  public AboutInfoAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or is not a TextView, so a layout
    // change fails here rather than later.
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    target.appCompanyName = Utils.findRequiredViewAsType(source, R.id.appCompanyName, "field 'appCompanyName'", TextView.class);
    target.appContactInfo = Utils.findRequiredViewAsType(source, R.id.appContactInfo, "field 'appContactInfo'", TextView.class);
    target.appVersionInfo = Utils.findRequiredViewAsType(source, R.id.appVersionInfo, "field 'appVersionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new AboutInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appName = null;
    target.appCompanyName = null;
    target.appContactInfo = null;
    target.appVersionInfo = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
