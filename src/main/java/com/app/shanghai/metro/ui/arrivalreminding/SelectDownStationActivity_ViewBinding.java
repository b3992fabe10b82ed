/*
 * Binds SelectDownStationActivity's four @BindView fields in the ButterKnife pattern. The
 * constructor finds each view by id in the source hierarchy and assigns it to the activity,
 * throwing with the field name if a view is missing or of the wrong type. unbind nulls those
 * fields and its target, so it can run once and a second call throws. No click listeners are set
 * here.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SelectDownStationActivity_ViewBinding<T extends SelectDownStationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectDownStationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These ids must match the @BindView annotations on the activity's fields.
    target.recyStation = Utils.findRequiredViewAsType(source, R.id.recy_station, "field 'recyStation'", RecyclerView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_lineName, "field 'tvLineName'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyStation = null;
    target.tvLineName = null;
    target.tvStart = null;
    target.tvEnd = null;

    this.target = null;
  }
}
