/*
 * ButterKnife binding that, on construction, finds the required lay_train_list view in source as a
 * LinearLayout and stores it in the target's layTrainList field. unbind clears that field and
 * drops the target reference, so calling unbind a second time finds target null and throws
 * IllegalStateException.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class TrainDetailView_ViewBinding<T extends TrainDetailView> implements Unbinder {
    protected T target;

    @UiThread
    public TrainDetailView_ViewBinding(T target, View source) {
        this.target = target;

        target.layTrainList = Utils.findRequiredViewAsType(source, R.id.lay_train_list, "field 'layTrainList'", LinearLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.layTrainList = null;

        this.target = null;
    }
}
