/*
 * ButterKnife binding for RidingRecordActivity. The constructor finds the tab layout and the pager
 * under the given root view and assigns them to the activity's fields. unbind clears both fields
 * and drops the target, and a second unbind throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RidingRecordActivity_ViewBinding<T extends RidingRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RidingRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The quoted field name goes
        // into that error message.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_riding_record, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_riding_record, "field 'viewPager'", ViewPager.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity must not use either view, because both fields are null.
        target.slidingTabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
