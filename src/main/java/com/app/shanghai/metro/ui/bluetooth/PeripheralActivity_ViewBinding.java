/*
 * Binds the peripheral activity's view fields to views found in a root view, and releases them
 * again, following the pattern ButterKnife generates. The constructor looks up each id as a
 * required view of the given class, so a missing view or a wrong type fails while binding rather
 * than at first use. unbind nulls every field the constructor set and then drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeripheralActivity_ViewBinding<T extends PeripheralActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public PeripheralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing or is of
    // another class.
    target.btn_refresh = Utils.findRequiredViewAsType(source, 604963278, "field 'btn_refresh'", Button.class);
    target.btn_log_clear = Utils.findRequiredViewAsType(source, 604963276, "field 'btn_log_clear'", Button.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, 604963277, "field 'btn_reset'", Button.class);
    target.btn_test = Utils.findRequiredViewAsType(source, 604963279, "field 'btn_test'", Button.class);
    target.btn_test2 = Utils.findRequiredViewAsType(source, 604963280, "field 'btn_test2'", Button.class);
    target.btn_in = Utils.findRequiredViewAsType(source, 604963274, "field 'btn_in'", Button.class);
    target.btn_out = Utils.findRequiredViewAsType(source, 604963275, "field 'btn_out'", Button.class);
    target.txt_log = Utils.findRequiredViewAsType(source, 604963286, "field 'txt_log'", TextView.class);
    target.txt_yy = Utils.findRequiredViewAsType(source, 604963273, "field 'txt_yy'", TextView.class);
    target.imgScanCode = Utils.findRequiredViewAsType(source, 604963272, "field 'imgScanCode'", ImageView.class);
    target.cbx_32 = Utils.findRequiredViewAsType(source, 604963281, "field 'cbx_32'", CheckBox.class);
    target.cbx_34 = Utils.findRequiredViewAsType(source, 604963282, "field 'cbx_34'", CheckBox.class);
    target.cbx_count = Utils.findRequiredViewAsType(source, 604963283, "field 'cbx_count'", CheckBox.class);
    target.cbx_dont_32 = Utils.findRequiredViewAsType(source, 604963284, "field 'cbx_dont_32'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, 604963285, "field 'scrollview'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding its views after unbind; this list must
    // cover every field the constructor assigns.
    target.btn_refresh = null;
    target.btn_log_clear = null;
    target.btn_reset = null;
    target.btn_test = null;
    target.btn_test2 = null;
    target.btn_in = null;
    target.btn_out = null;
    target.txt_log = null;
    target.txt_yy = null;
    target.imgScanCode = null;
    target.cbx_32 = null;
    target.cbx_34 = null;
    target.cbx_count = null;
    target.cbx_dont_32 = null;
    target.scrollview = null;

    this.target = null;
  }
}
