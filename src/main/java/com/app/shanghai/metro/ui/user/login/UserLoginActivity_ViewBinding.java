/*
 * Binds the login layout to a UserLoginActivity. The constructor looks up each view by id, stores
 * typed references in the activity's fields, and sets a click listener on each of the eleven
 * clickable views. The clickable views are also kept in private fields so unbind can remove their
 * listeners. unbind clears the activity's view fields and the listeners, then drops the target, so
 * a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.CustomVideoView;

public class UserLoginActivity_ViewBinding<T extends UserLoginActivity> implements Unbinder {
  /**
   * Becomes null after unbind; the check at the start of unbind relies on this.
   */
  protected T target;

  /**
   * These view fields exist so unbind can detach each listener, including for views the activity
   * does not keep as a field.
   */
  private View viewTvLogin;

  private View viewTvWxLogin;

  private View viewIvEye;

  private View viewTvCountry;

  private View viewIvBack;

  private View viewTvUserAgreement;

  private View viewTvPrivacy;

  private View viewTvRegister;

  private View viewTvNetworkLogin;

  private View viewRlUnionPay;

  private View viewRlUpAuth;

  @UiThread
  public UserLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string appears in that error.
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'mEtPassWord'", EditText.class);
    // A view that is both an activity field and a click target is found once as a View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new TvLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onViewClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", ImageView.class);
    viewTvWxLogin = view;
    view.setOnClickListener(new LoginViewClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewIvEye = view;
    view.setOnClickListener(new LoginViewClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    viewTvCountry = view;
    view.setOnClickListener(new LoginViewClickAction4(this, target));
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", CustomVideoView.class);
    target.ivLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'ivLoginBg'", ImageView.class);
    // From here, the views are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new LoginViewClickAction5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    viewTvUserAgreement = view;
    view.setOnClickListener(new LoginViewClickAction6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewTvPrivacy = view;
    view.setOnClickListener(new LoginViewClickAction7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new LoginViewClickAction8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_network_login, "method 'onViewClicked'");
    viewTvNetworkLogin = view;
    view.setOnClickListener(new LoginViewClickAction9(this, target));
    view = Utils.findRequiredView(source, R.id.rl_union_pay, "method 'onViewClicked'");
    viewRlUnionPay = view;
    view.setOnClickListener(new OptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_up_auth, "method 'onViewClicked'");
    viewRlUpAuth = view;
    view.setOnClickListener(new LoginViewClickAction1(this, target));
    if (Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's view references, so any later use of them finds
    // null.
    target.mEtUserName = null;
    target.mEtPassWord = null;
    target.mTvLogin = null;
    target.tvWxLogin = null;
    target.ivEye = null;
    target.tvCountry = null;
    target.mVideoView = null;
    target.ivLoginBg = null;

    // The listeners are removed because each one holds the activity, which would otherwise stay
    // reachable from the views.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvWxLogin.setOnClickListener(null);
    viewTvWxLogin = null;
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewTvCountry.setOnClickListener(null);
    viewTvCountry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvNetworkLogin.setOnClickListener(null);
    viewTvNetworkLogin = null;
    viewRlUnionPay.setOnClickListener(null);
    viewRlUnionPay = null;
    viewRlUpAuth.setOnClickListener(null);
    viewRlUpAuth = null;

    this.target = null;
  }
}
