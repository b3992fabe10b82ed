/*
 * Binds SettingActivity to its layout. The constructor fills the activity's six view fields and
 * puts a click listener on ten rows, keeping each clickable view in a private field. unbind
 * reverses this by nulling the activity's fields and detaching each listener, and it throws if
 * called again after the target has been cleared. Only views that have a matching activity field
 * are cast to a widget class; rows that only take clicks are kept as plain View.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View clearCacheView;

  private View updateVersionView;

  private View logoutView;

  private View paySetView;

  private View paymentView;

  private View metroPayView;

  private View extraItemView;

  private View faqView;

  private View helpView;

  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mModifyLayout and tgIsArrive get fields but no click listener here; the toggle is handled by
    // the change listener set in initData.
    target.mModifyLayout = Utils.findRequiredViewAsType(source, 604963338, "field 'mModifyLayout'", LinearLayout.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the given class, so a layout mismatch fails while binding rather than on first use.
    view = Utils.findRequiredView(source, 604963346, "field 'mTvClearCache' and method 'onViewClicked'");
    target.mTvClearCache = Utils.castView(view, 604963346, "field 'mTvClearCache'", TextView.class);
    clearCacheView = view;
    view.setOnClickListener(new ClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, 604963347, "field 'mTvUpdateVersion' and method 'onViewClicked'");
    target.mTvUpdateVersion = Utils.castView(view, 604963347, "field 'mTvUpdateVersion'", TextView.class);
    updateVersionView = view;
    view.setOnClickListener(new UpdateVersionClickListener(this, target));
    view = Utils.findRequiredView(source, 604963348, "field 'mTvLogonOut' and method 'onViewClicked'");
    target.mTvLogonOut = Utils.castView(view, 604963348, "field 'mTvLogonOut'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, 604963335, "field 'layPaySet' and method 'onViewClicked'");
    target.layPaySet = Utils.castView(view, 604963335, "field 'layPaySet'", LinearLayout.class);
    paySetView = view;
    view.setOnClickListener(new PaySetClickListener(this, target));
    target.tgIsArrive = Utils.findRequiredViewAsType(source, 604963337, "field 'tgIsArrive'", ToggleButton.class);
    // The rows from here on have no activity field. Only this binding holds them, so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, 604963339, "method 'onViewClicked'");
    paymentView = view;
    view.setOnClickListener(new PaymentClickListener(this, target));
    view = Utils.findRequiredView(source, 604963340, "method 'onViewClicked'");
    metroPayView = view;
    view.setOnClickListener(new MetroPayClickListener(this, target));
    // 604963343 is the language row.
    view = Utils.findRequiredView(source, 604963343, "method 'onViewClicked'");
    extraItemView = view;
    view.setOnClickListener(new ExtraItemClickListener(this, target));
    view = Utils.findRequiredView(source, 604963342, "method 'onViewClicked'");
    faqView = view;
    view.setOnClickListener(new FaqClickListener(this, target));
    view = Utils.findRequiredView(source, 604963341, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, 604963344, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first. Then each row's listener is removed before its
    // reference is dropped, so neither the views nor the listeners keep the activity reachable.
    target.mModifyLayout = null;
    target.mTvClearCache = null;
    target.mTvUpdateVersion = null;
    target.mTvLogonOut = null;
    target.layPaySet = null;
    target.tgIsArrive = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    paySetView.setOnClickListener(null);
    paySetView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    metroPayView.setOnClickListener(null);
    metroPayView = null;
    extraItemView.setOnClickListener(null);
    extraItemView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    this.target = null;
  }
}
