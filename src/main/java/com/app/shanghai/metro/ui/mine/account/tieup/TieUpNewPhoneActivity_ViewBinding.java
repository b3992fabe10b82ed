/*
 * Wires TieUpNewPhoneActivity's views. It finds the country, get-code, phone, code and next views
 * in the layout and stores them in the activity's fields. Each of the three clickable views gets
 * its own click listener. unbind clears every field, removes the three listeners and drops the
 * target, and it can run only once.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class TieUpNewPhoneActivity_ViewBinding<T extends TieUpNewPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also held here, so unbind can still reach it after the matching
   * activity field is set to null.
   */
  private View tvCountryView;

  private View tvGetCodeView;

  private View btnNextView;

  @UiThread
  public TieUpNewPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new TieUpNewPhoneSubmitClick(this, target));
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new TieUpNewPhoneGetCodeClick(this, target));
    // The two input fields get no listener here; their input reaches the activity only through the
    // text streams built in initView.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new TieUpNewPhoneBackClick(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountry = null;
    target.tvGetCode = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnNext = null;

    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
