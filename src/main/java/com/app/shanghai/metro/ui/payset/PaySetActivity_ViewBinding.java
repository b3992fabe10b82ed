/*
 * ButterKnife binding that looks up the four views of PaySetActivity by id in its constructor and
 * assigns them to the activity's fields; unbind sets them back to null. A lookup fails if an id is
 * missing or the view has another type.
 */
package com.app.shanghai.metro.ui.payset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class PaySetActivity_ViewBinding<T extends PaySetActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. It is null afterwards, which is how a
   * second unbind is detected and rejected with an exception.
   */
  protected T target;

  @UiThread
  public PaySetActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyPaySet = Utils.findRequiredViewAsType(source, R.id.recy_payset, "field 'recyPaySet'", RecyclerView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.recyTopPayset = Utils.findRequiredViewAsType(source, R.id.recy_top_payset, "field 'recyTopPayset'", RecyclerView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyPaySet = null;
    target.txt1 = null;
    target.txt2 = null;
    target.recyTopPayset = null;

    this.target = null;
  }
}
