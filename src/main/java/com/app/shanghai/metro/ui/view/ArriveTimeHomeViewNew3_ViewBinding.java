/*
 * Binds ArriveTimeHomeViewNew3: six fields of target are filled from views under source, and six
 * views get debouncing click listeners that forward to target.onClick. Three of the clicked views
 * are also target fields; the other three ids are used only for clicks. unbind nulls the six
 * fields, removes all six listeners and clears target, and calling it again throws
 * IllegalStateException.
 */
package com.app.shanghai.metro.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class ArriveTimeHomeViewNew3_ViewBinding<T extends ArriveTimeHomeViewNew3> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  /**
   * Views holding listeners are kept here so unbind can detach them independently of target's
   * fields.
   */
  private View viewIvStationOpen;

  private View viewIvLimit;

  private View viewIvAlarm;

  /**
   * This and the next two fields hold click-only views with no matching field in target.
   */
  private View viewLayout1;

  private View viewLayout2;

  private View viewLayout3;

  @UiThread
  public ArriveTimeHomeViewNew3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so a layout without these views fails here.
    target.tvStationName = Utils.findRequiredViewAsType(source, 604963658, "field 'tvStationName'", TextView.class);
    view = Utils.findRequiredView(source, 604963688, "field 'ivStationOpen' and method 'onClick'");
    target.ivStationOpen = Utils.castView(view, 604963688, "field 'ivStationOpen'", ImageView.class);
    viewIvStationOpen = view;
    // Every listener here calls the same onClick, which must tell the six sources apart by view
    // id; the debouncing drops repeated clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604963687, "field 'ivLimit' and method 'onClick'");
    target.ivLimit = Utils.castView(view, 604963687, "field 'ivLimit'", ImageView.class);
    viewIvLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604963686, "field 'ivAlarm' and method 'onClick'");
    target.ivAlarm = Utils.castView(view, 604963686, "field 'ivAlarm'", ImageView.class);
    viewIvAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlarm = Utils.findRequiredViewAsType(source, 604963380, "field 'tvAlarm'", TextView.class);
    // The ViewPager and tvAlarm are looked up without listeners.
    target.viewPager = Utils.findRequiredViewAsType(source, 604963969, "field 'viewPager'", ViewPager.class);
    // Click-only views: found by id but not stored on target.
    view = Utils.findRequiredView(source, 604963970, "method 'onClick'");
    viewLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604963971, "method 'onClick'");
    viewLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604963972, "method 'onClick'");
    viewLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // Stops a second unbind from touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStationName = null;
    target.ivStationOpen = null;
    target.ivLimit = null;
    target.ivAlarm = null;
    target.tvAlarm = null;
    target.viewPager = null;

    // Each listener is detached before its view reference is dropped, so the released target gets
    // no further clicks.
    viewIvStationOpen.setOnClickListener(null);
    viewIvStationOpen = null;
    viewIvLimit.setOnClickListener(null);
    viewIvLimit = null;
    viewIvAlarm.setOnClickListener(null);
    viewIvAlarm = null;
    viewLayout1.setOnClickListener(null);
    viewLayout1 = null;
    viewLayout2.setOnClickListener(null);
    viewLayout2 = null;
    viewLayout3.setOnClickListener(null);
    viewLayout3 = null;

    // Cleared last, so a repeated unbind call hits the check above.
    this.target = null;
  }
}
