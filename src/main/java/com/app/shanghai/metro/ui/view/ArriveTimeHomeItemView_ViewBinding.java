/*
 * Connects ArriveTimeHomeItemView's fields and click handler to the views under source. The
 * constructor looks up each id, stores eleven view references in target, and gives eight views a
 * debouncing listener that forwards to target.onClick. It keeps its own reference to each of those
 * eight views so unbind can remove the listeners after target's fields are gone. unbind may run
 * once: it nulls the fields, detaches the listeners and drops target, and a second call throws
 * IllegalStateException.
 */
package com.app.shanghai.metro.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.countdownview.CountdownView;

public class ArriveTimeHomeItemView_ViewBinding<T extends ArriveTimeHomeItemView> implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these holds a view that got a listener, so unbind can detach it without going through
   * target's fields, which are nulled first.
   */
  private View viewTvStartName;

  private View viewTvEndName;

  private View viewCvStart;

  private View viewCvEnd;

  private View viewTvStartArrive;

  private View viewTvEndArrive;

  /**
   * This and the next field hold views that only receive clicks; target has no field for either
   * id.
   */
  private View viewIvRightStart;

  private View viewIvRightEnd;

  @UiThread
  public ArriveTimeHomeItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // under source, and castView throws when the view is not the expected type.
    view = Utils.findRequiredView(source, 604962943, "field 'tvStartName' and method 'onClick'");
    target.tvStartName = Utils.castView(view, 604962943, "field 'tvStartName'", TextView.class);
    viewTvStartName = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the main thread; all
    // eight listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604962945, "field 'tvEndName' and method 'onClick'");
    target.tvEndName = Utils.castView(view, 604962945, "field 'tvEndName'", TextView.class);
    viewTvEndName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five views are looked up and cast in one call and get no listener, so they need no
    // separate view field.
    target.ivSmallLeft = Utils.findRequiredViewAsType(source, 604964061, "field 'ivSmallLeft'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, 604964062, "field 'ivLeft'", ImageView.class);
    target.ivSmallRight = Utils.findRequiredViewAsType(source, 604964064, "field 'ivSmallRight'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 604964063, "field 'ivRight'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, 604963814, "field 'ivLine'", ImageView.class);
    view = Utils.findRequiredView(source, 604964056, "field 'cvStart' and method 'onClick'");
    target.cvStart = Utils.castView(view, 604964056, "field 'cvStart'", CountdownView.class);
    viewCvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604964059, "field 'cvEnd' and method 'onClick'");
    target.cvEnd = Utils.castView(view, 604964059, "field 'cvEnd'", CountdownView.class);
    viewCvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604964057, "field 'tvStartArrive' and method 'onClick'");
    target.tvStartArrive = Utils.castView(view, 604964057, "field 'tvStartArrive'", TextView.class);
    viewTvStartArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 604964060, "field 'tvEndArrive' and method 'onClick'");
    target.tvEndArrive = Utils.castView(view, 604964060, "field 'tvEndArrive'", TextView.class);
    viewTvEndArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only view: its id is in onClick's start-side group, but it is not assigned to target.
    view = Utils.findRequiredView(source, 604964055, "method 'onClick'");
    viewIvRightStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only view from onClick's end-side group, with no target field.
    view = Utils.findRequiredView(source, 604964058, "method 'onClick'");
    viewIvRightEnd = view;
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
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target's references lets target stop holding these views once it is unbound.
    target.tvStartName = null;
    target.tvEndName = null;
    target.ivSmallLeft = null;
    target.ivLeft = null;
    target.ivSmallRight = null;
    target.ivRight = null;
    target.ivLine = null;
    target.cvStart = null;
    target.cvEnd = null;
    target.tvStartArrive = null;
    target.tvEndArrive = null;

    // Each listener is removed before its reference is dropped, so a later click on a
    // still-attached view cannot reach the unbound target.
    viewTvStartName.setOnClickListener(null);
    viewTvStartName = null;
    viewTvEndName.setOnClickListener(null);
    viewTvEndName = null;
    viewCvStart.setOnClickListener(null);
    viewCvStart = null;
    viewCvEnd.setOnClickListener(null);
    viewCvEnd = null;
    viewTvStartArrive.setOnClickListener(null);
    viewTvStartArrive = null;
    viewTvEndArrive.setOnClickListener(null);
    viewTvEndArrive = null;
    viewIvRightStart.setOnClickListener(null);
    viewIvRightStart = null;
    viewIvRightEnd.setOnClickListener(null);
    viewIvRightEnd = null;

    // Cleared last, so a repeated unbind call fails the check above.
    this.target = null;
  }
}
