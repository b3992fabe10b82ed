/*
 * ButterKnife binding for EmailSubscriptionActivity. The constructor finds the email field, clear
 * button, line selector, toggle and subscribe label in the source view and assigns them to the
 * activity's fields. It also attaches debounced listeners that route the three clickable views to
 * the activity's onClick. unbind reverses this once, clearing the fields and listeners so the
 * binding no longer holds the activity or its views.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class EmailSubscriptionActivity_ViewBinding<T extends EmailSubscriptionActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received listeners are kept here so unbind can detach their listeners.
   */
  private View clearView;

  private View selectLineView;

  private View subView;

  @UiThread
  public EmailSubscriptionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout, so removing any of these
    // ids fails at bind time.
    target.etEmial = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'etEmial'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.clear_button, "field 'imgClear' and method 'onClick'");
    target.imgClear = butterknife.internal.Utils.castView(view, R.id.clear_button, "field 'imgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_line, "field 'tvSelectLine' and method 'onClick'");
    target.tvSelectLine = butterknife.internal.Utils.castView(view, R.id.tv_select_line, "field 'tvSelectLine'", TextView.class);
    selectLineView = view;
    view.setOnClickListener(new SelectLineClickListener(this, target));
    target.tgIsPush = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_is_sub, "field 'tgIsPush'", ToggleButton.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tx_sub, "field 'tvSub' and method 'onClick'");
    target.tvSub = butterknife.internal.Utils.castView(view, R.id.tx_sub, "field 'tvSub'", TextView.class);
    subView = view;
    view.setOnClickListener(new SubscribeClickListener(this, target));
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etEmial = null;
    target.imgClear = null;
    target.tvSelectLine = null;
    target.tgIsPush = null;
    target.tvSub = null;

    clearView.setOnClickListener(null);
    clearView = null;
    selectLineView.setOnClickListener(null);
    selectLineView = null;
    subView.setOnClickListener(null);
    subView = null;

    this.target = null;
  }
}
