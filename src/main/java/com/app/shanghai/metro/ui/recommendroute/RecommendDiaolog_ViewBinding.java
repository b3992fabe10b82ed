/*
 * ButterKnife binding for RecommendDiaolog. The constructor looks up the wheel picker into the
 * dialog's field and attaches one listener each to the cancel and confirm views, keeping those
 * views so unbind can detach them. unbind clears the field, removes both listeners and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;

public class RecommendDiaolog_ViewBinding<T extends RecommendDiaolog> implements Unbinder {
    protected T target;
    private View cancelView;
    private View confirmView;

    @UiThread
    public RecommendDiaolog_ViewBinding(final T target, View view) {
      this.target=target;
      // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout,
      // and the exception message names the field or method.
      target.weelPaySet=Utils.findRequiredViewAsType(view, 604963550, "field 'weelPaySet'", WheelPicker.class);
        View view1 = Utils.findRequiredView(view, 604963517, "method 'onViewClicked'");
        cancelView=view1;
        cancelView.setOnClickListener(new DialogFirstClickAction(this, target));
        view1 = Utils.findRequiredView(view, 604963518, "method 'onViewClicked'");
        confirmView=view1;
        confirmView.setOnClickListener(new DialogSecondClickAction(this, target));
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.weelPaySet = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
}
