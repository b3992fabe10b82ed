/*
 * Butter Knife binding for BomInXiaMenActivity. The constructor finds the station text view and
 * the replace button in the inflated layout and stores the text view on the activity. It routes
 * both clicks through debouncing listeners to the activity's single onClick. unbind reverses this
 * and may run once.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class BomInXiaMenActivity_ViewBinding<T extends BomInXiaMenActivity> implements Unbinder {
  protected T target;

  private View replaceTicketView ;

  private View inStationView ;

  @UiThread
  public BomInXiaMenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when the layout lacks the id, so a missing
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_inStation, "field 'tvInStation' and method 'onClick'");
    target.tvInStation = Utils.castView(view, R.id.tv_inStation, "field 'tvInStation'", TextView.class);
    inStationView = view;
    view.setOnClickListener(new InXiaMenStationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bv_replace_ticket, "method 'onClick'");
    replaceTicketView = view;
    view.setOnClickListener(new InXiaMenButtonClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInStation = null;

    // Clearing the listeners lets the views drop the listener objects, which hold the activity.
    inStationView.setOnClickListener(null);
    inStationView = null;
    replaceTicketView.setOnClickListener(null);
    replaceTicketView = null;

    this.target = null;
  }
}
