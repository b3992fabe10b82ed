/*
 * Connects BindPhoneActivity's layout views to its fields and wires click listeners for get code,
 * submit, country and back, all of which call onViewClicked. The constructor looks up every view
 * in the source view, and unbind reverses both the field assignments and the listeners. The views
 * whose listeners it sets are kept in private fields so that unbind can clear them.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View getCodeView;

  private View submitView;

  private View countryView;

  private View backView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout change
    // that drops one of these views fails here.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // A single lookup serves both as the field and as the click target, and the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    this.getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    this.countryView = view;
    view.setOnClickListener(new CountryClickListener(this, target));
    // The back button gets only a click listener, with no field in the activity, so unbind does
    // not clear any target field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind call throw here instead of running on
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvSubmit = null;
    target.tvCountry = null;

    // Listeners are removed so the views stop holding references to the activity through the
    // listener objects.
    this.getCodeView.setOnClickListener(null);
    this.getCodeView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.countryView.setOnClickListener(null);
    this.countryView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;

    this.target = null;
  }
}
