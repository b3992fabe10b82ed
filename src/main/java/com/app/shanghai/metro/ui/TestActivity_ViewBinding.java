/*
 * Wires TestActivity to its layout. The constructor looks up two result views and 27 buttons under
 * the given root, stores them in the target and in its own fields, and gives each button a
 * listener; unbind undoes all of this once. findRequiredView and findRequiredViewAsType throw when
 * an id is missing, and the error names the description passed with the id. Adding a button
 * therefore needs four matching changes: a branch in onViewClicked, a viewN field, a lookup with
 * its listener here, and the matching clear in unbind.
 */
package com.app.shanghai.metro.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

/**
 * Binds the test screen's result views and its buttons, each of which goes to
 * TestActivity.onViewClicked.
 */
public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; a null target marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each viewN keeps one button so unbind can remove its listener; view0 is btn_relaunch and the
   * rest follow the binding order below.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;
  private View view18;
  private View view19;
  private View view20;
  private View view21;
  private View view22;
  private View view23;
  private View view24;
  private View view25;
  private View view26;

  /**
   * Must run on the UI thread; source is the root view that holds every bound id.
   */
  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each button until it is copied into that button's own field.
    View view;
    // Also casts the view and fails if tv_result is not a TextView.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // The third argument only names, in the error raised for a missing id, what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_relaunch, "method 'onViewClicked'");
    view0 = view;
    // Each button gets its own listener class, built from this binding and the target.
    view.setOnClickListener(new TestActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_unsign, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new TestActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_input_qr, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new TestActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_html_test, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new TestActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sj_bus, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new TestActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.btn_rpc_test, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new TestActivityClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.btn_yl_test, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new TestActivityClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.btn_guide, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new TestActivityClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.btn_lead, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new TestActivityClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.btn_city, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new TestActivityClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.btn_info_list, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new TestActivityClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new TestActivityClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.btn_union_balance, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new TestActivityClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.btn_union_channel, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new TestActivityClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share_bike, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new TestActivityClickListener15(this, target));
    view = Utils.findRequiredView(source, R.id.btn_suggest_list, "method 'onViewClicked'");
    view15 = view;
    view.setOnClickListener(new TestActivityClickListener16(this, target));
    view = Utils.findRequiredView(source, R.id.btn_lost_find, "method 'onViewClicked'");
    view16 = view;
    view.setOnClickListener(new TestActivityClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    view17 = view;
    view.setOnClickListener(new TestActivityClickListener18(this, target));
    view = Utils.findRequiredView(source, R.id.btn_apology, "method 'onViewClicked'");
    view18 = view;
    view.setOnClickListener(new TestActivityClickListener19(this, target));
    view = Utils.findRequiredView(source, R.id.btn_email_sub, "method 'onViewClicked'");
    view19 = view;
    view.setOnClickListener(new TestActivityClickListener20(this, target));
    view = Utils.findRequiredView(source, R.id.btn_h5_page, "method 'onViewClicked'");
    view20 = view;
    view.setOnClickListener(new TestActivityClickListener21(this, target));
    // btn_clear_qr and btn_reset_lead are bound after btn_h5_page, so they are view21 and view22.
    view = Utils.findRequiredView(source, R.id.btn_clear_qr, "method 'onViewClicked'");
    view21 = view;
    view.setOnClickListener(new TestActivityClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset_lead, "method 'onViewClicked'");
    view22 = view;
    view.setOnClickListener(new TestActivityClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.btn_main, "method 'onViewClicked'");
    view23 = view;
    // The last four buttons, btn_main through btn_loss_phone, use listeners W, X, Y and Z and fill
    // view23 to view26.
    view.setOnClickListener(new TestActivityClickListenerW(this, target));
    view = Utils.findRequiredView(source, R.id.btn_loss, "method 'onViewClicked'");
    view24 = view;
    view.setOnClickListener(new TestActivityClickListenerX(this, target));
    view = Utils.findRequiredView(source, R.id.btn_suggest_type, "method 'onViewClicked'");
    view25 = view;
    view.setOnClickListener(new TestActivityClickListenerY(this, target));
    view = Utils.findRequiredView(source, R.id.btn_loss_phone, "method 'onViewClicked'");
    view26 = view;
    view.setOnClickListener(new TestActivityClickListenerZ(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clears use the same value.
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields lets the activity release its views after unbind.
    target.tvResult = null;
    target.ivQrCode = null;
    // Each button's listener is removed before its field is cleared, because the listeners were
    // given the target and would otherwise keep it reachable through the button.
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
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    // Cleared last, after every step that still needed it.
    this.target = null;
  }
}
