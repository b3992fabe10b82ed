/*
 * Connects ArriveTimeFragment to its layout: the constructor looks up the required LinearLayout
 * and stores it in the fragment's field, and unbind clears it again. unbind may run only once per
 * binding, because a second call throws.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ArriveTimeFragment_ViewBinding<T extends ArriveTimeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ArriveTimeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an error naming the field if the view is missing or is not a LinearLayout.
        target.layArriveTime = Utils.findRequiredViewAsType(source, R.id.lay_arrive_time, "field 'layArriveTime'", LinearLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so this guard is what catches a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layArriveTime = null;

        this.target = null;
    }
}
