/*
 * Connects UserRegisterActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. For each clickable view it also attaches a debounced
 * listener that forwards to onViewClicked. The clickable views are kept here as well, so unbind
 * can detach their listeners and clear the fields. Help and back get listeners only, with no
 * fields.
 */
package com.app.shanghai.metro.ui.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.library.R;

public class UserRegisterActivity_ViewBinding<T extends UserRegisterActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View getCodeView;
  private View registerView;
  private View eyeView;
  private View countryView;
  private View helpView;
  private View backView;

  @UiThread
  public UserRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain all of these ids.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // view is reused for each clickable view, and its reference is kept in a field before the next
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new EyeToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    countryView = view;
    view.setOnClickListener(new CountryClickListener(this, target));
    // Help and back have no activity field, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mTvRegister = null;
    target.ivEye = null;
    target.tvCountry = null;

    // Listeners are detached so the views no longer reach the activity through them.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last, after every field and listener is released, which arms the guard above.
    this.target = null;
  }
}
