/*
 * Binds OpenRidingActivity's views by id and routes clicks on Next, back and the certificate-type
 * row to onViewClicked through three listener classes. unbind clears every field and listener.
 * Each lookup is required, so the layout must contain all of these ids.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

/**
 * Desc 开通乘车
 */
public class OpenRidingActivity_ViewBinding<T extends OpenRidingActivity> implements Unbinder {
  protected T target;

  private View certTypeView;

  private View backView;

  private View nextView;

  @UiThread
  public OpenRidingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.at_main_layout, "field 'mContentLayout'", FrameLayout.class);
    target.recyCertyType = Utils.findRequiredViewAsType(source, R.id.recy_cert_type, "field 'recyCertyType'", RecyclerView.class);
    target.layCeritType = Utils.findRequiredViewAsType(source, R.id.lay_cert_type, "field 'layCeritType'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editNo = Utils.findRequiredViewAsType(source, R.id.edit_no, "field 'editNo'", EditText.class);
    // tv_next is both a field and a click target. It is found once, cast for the field, and the
    // same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new ClickActionFirst(this, target));
    // Assigned after the Next listener is installed. A click can only arrive once the constructor
    // has returned, so onViewClicked always sees this field set.
    target.tvCeritTypeName = Utils.findRequiredViewAsType(source, R.id.tv_cert_type_name, "field 'tvCeritTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ClickActionSecond(this, target));
    view = Utils.findRequiredView(source, R.id.lay_select_cert_type, "method 'onViewClicked'");
    certTypeView = view;
    view.setOnClickListener(new ClickActionThird(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mContentLayout = null;
    target.recyCertyType = null;
    target.layCeritType = null;
    target.editName = null;
    target.editNo = null;
    target.tvNext = null;
    target.tvCeritTypeName = null;

    // Listeners are removed through the saved views, which are the only handles left once the
    // activity's fields are nulled above.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    certTypeView.setOnClickListener(null);
    certTypeView = null;

    this.target = null;
  }
}
