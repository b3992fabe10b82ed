/*
 * Butter Knife binding for LossQueryActivity. The constructor finds the two EditText fields and
 * the confirm view in the inflated layout, then attaches a debounced click listener that routes to
 * onViewClicked. unbind clears those fields, detaches the listener and drops the target, and it
 * can be called only once.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LossQueryActivity_ViewBinding<T extends LossQueryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the confirm view.
   */
  private View confirmView;

  @UiThread
  public LossQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.etLossQueryName = Utils.findRequiredViewAsType(source, R.id.et_lossquery_name, "field 'etLossQueryName'", EditText.class);
    target.etLossQueryPhone = Utils.findRequiredViewAsType(source, R.id.et_lossquery_phone, "field 'etLossQueryPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lossquery_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new LossQueryClickListener(this, target));
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLossQueryName = null;
    target.etLossQueryPhone = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
