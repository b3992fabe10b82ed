/*
 * Butter Knife binding for OutSuccessActivity. The constructor looks up five views into the
 * activity's fields and routes action button clicks through ActivityClickListener to onClick, and
 * unbind reverses this. The binding holds the target and the action button between the two calls,
 * and unbind may succeed only once.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class OutSuccessActivity_ViewBinding<T extends OutSuccessActivity> implements Unbinder {
  protected T target;

  private View actionButton;

  @UiThread
  public OutSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type; the quoted names
    // only label that error.
    target.recyAward = Utils.findRequiredViewAsType(source, R.id.recy_award, "field 'recyAward'", RecyclerView.class);
    target.tvOutName = Utils.findRequiredViewAsType(source, R.id.tv_out_name, "field 'tvOutName'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ConvenientBanner.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_button, "method 'onClick'");
    // Kept so unbind can detach the listener; the other views are reached through the target.
    actionButton = view;
    view.setOnClickListener(new ActivityClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyAward = null;
    target.tvOutName = null;
    target.imgInfo = null;
    target.ivDot = null;
    target.tvGet = null;

    actionButton.setOnClickListener(null);
    actionButton = null;

    this.target = null;
  }
}
