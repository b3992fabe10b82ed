/*
 * Binds CarriageView's layTrian field to the lay_trian LinearLayout found in the given source
 * view, failing with an exception if it is absent, and clears the field again on unbind.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CarriageView_ViewBinding<T extends CarriageView> implements Unbinder {
  protected T target;

  @UiThread
  public CarriageView_ViewBinding(T target, View source) {
    this.target = target;

    target.layTrian = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lay_trian, "field 'layTrian'", LinearLayout.class);
    // Never true; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is set to null only after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layTrian = null;

    this.target = null;
  }
}
