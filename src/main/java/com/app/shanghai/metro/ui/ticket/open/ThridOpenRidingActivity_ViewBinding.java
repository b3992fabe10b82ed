/*
 * Looks up the ten views of ThridOpenRidingActivity's layout, stores them in its fields, and
 * clears them again in unbind. No click listeners are set here; the activity attaches the confirm
 * button's listener itself in setConfirmVisible and updateSteps.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ThridOpenRidingActivity_ViewBinding<T extends ThridOpenRidingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ThridOpenRidingActivity_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the id is missing or, for
        // typed lookups, when the view is not the requested class; the three connector views are
        // taken as plain View.
        target.ivStep1 = Utils.findRequiredViewAsType(view, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
        target.viewStep1 = Utils.findRequiredView(view, R.id.view_step1, "field 'viewStep1'");
        target.viewStep1_2 = Utils.findRequiredView(view, R.id.view_step1_2, "field 'viewStep1_2'");
        target.ivStep2 = Utils.findRequiredViewAsType(view, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
        target.viewStep2 = Utils.findRequiredView(view, R.id.view_step2, "field 'viewStep2'");
        target.ivStep3 = Utils.findRequiredViewAsType(view, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
        target.tvOpenTips0 = Utils.findRequiredViewAsType(view, R.id.tv_open_tips0, "field 'tvOpenTips0'", TextView.class);
        target.tvOpenTips = Utils.findRequiredViewAsType(view, R.id.tv_open_right_tips, "field 'tvOpenTips'", TextView.class);
        target.tvOpenTips2 = Utils.findRequiredViewAsType(view, R.id.tv_open_query_bill, "field 'tvOpenTips2'", TextView.class);
        target.tvOpenRiding = Utils.findRequiredViewAsType(view, R.id.tv_open_confirm, "field 'tvOpenRiding'", Button.class);
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared last, so a second unbind throws here instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivStep1 = null;
        target.viewStep1 = null;
        target.viewStep1_2 = null;
        target.ivStep2 = null;
        target.viewStep2 = null;
        target.ivStep3 = null;
        target.tvOpenTips0 = null;
        target.tvOpenTips = null;
        target.tvOpenTips2 = null;
        target.tvOpenRiding = null;

        this.target = null;
    }
}
