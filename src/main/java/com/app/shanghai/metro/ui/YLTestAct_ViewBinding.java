/*
 * Wires the test screen's views in the Butter Knife manner. The constructor looks up the result
 * text and five buttons in the given root view, and gives each button its own listener object that
 * forwards to the activity. The button views are kept in fields only so that unbind can remove
 * their listeners; unbind then nulls everything and may run only once.
 */
package com.app.shanghai.metro.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

/**
 * Binds the UnionPay test screen's result text and its buttons, which all go to
 * YLTestAct.onViewClicked.
 */
public class YLTestAct_ViewBinding<T extends YLTestAct> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public YLTestAct_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted string names the field
    // or method in that message.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_union_register, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new YLTestActClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wechat_register, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new YLTestActClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_yl_balance, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new YLTestActClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_yl_channel, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new YLTestActClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_yl_clear, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new YLTestActClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check makes unbind a one-time call; a second call fails instead of quietly doing
    // nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvResult = null;
    // Removing a listener lets go of the listener object that holds the activity, so the button no
    // longer points back to it.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    this.target = null;
  }
}
