/*
 * Butter Knife view binding for the loss detail screen. The constructor resolves thirteen views by
 * id from source and stores each in the matching activity field. unbind sets those same thirteen
 * fields to null and then clears target. Unlike the phone-query binding, it attaches no click
 * listeners, so unbind has nothing to detach. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LossDetailActivity_ViewBinding<T extends LossDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LossDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when its id is
        // absent from source or the view is not of the stated class. A layout edit that drops or
        // retypes a view therefore fails here, at bind time, not later in initView.
        target.lay_lossdetail_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lay_lossdetail_list, "field 'lay_lossdetail_list'", LinearLayout.class);
        target.tvLossDetailListNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_list_no, "field 'tvLossDetailListNo'", TextView.class);
        target.tvLossDetailState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_state, "field 'tvLossDetailState'", TextView.class);
        target.tvLossDetailSubmitTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_submit_time, "field 'tvLossDetailSubmitTime'", TextView.class);
        target.tvLossDetailname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_name, "field 'tvLossDetailname'", TextView.class);
        target.tvLossDetailPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_phone, "field 'tvLossDetailPhone'", TextView.class);
        target.tvLossDetailEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_email, "field 'tvLossDetailEmail'", TextView.class);
        target.tvLossDetailTypeParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_type_parent, "field 'tvLossDetailTypeParent'", TextView.class);
        target.tvLossDetailTypeChild = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_type_child, "field 'tvLossDetailTypeChild'", TextView.class);
        // This id starts with st_ rather than tv_ but still fills tvLossDetailStationLine. The id
        // has to match the layout exactly as written there.
        target.tvLossDetailStationLine = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.st_loss_detail_station_line, "field 'tvLossDetailStationLine'", TextView.class);
        target.tvLossDetailStationLineValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_station_line_value, "field 'tvLossDetailStationLineValue'", TextView.class);
        target.tvLossDetailDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_date, "field 'tvLossDetailDate'", TextView.class);
        target.tvLossDetailTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_loss_detail_time, "field 'tvLossDetailTime'", TextView.class);
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading target into a local first lets the check and the field clearing use the same
        // reference. A repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lay_lossdetail_list = null;
        target.tvLossDetailListNo = null;
        target.tvLossDetailState = null;
        target.tvLossDetailSubmitTime = null;
        target.tvLossDetailname = null;
        target.tvLossDetailPhone = null;
        target.tvLossDetailEmail = null;
        target.tvLossDetailTypeParent = null;
        target.tvLossDetailTypeChild = null;
        target.tvLossDetailStationLine = null;
        target.tvLossDetailStationLineValue = null;
        target.tvLossDetailDate = null;
        target.tvLossDetailTime = null;

        // target is cleared last, after every field has been nulled, which is what lets a later
        // call detect that unbind already ran.
        this.target = null;
    }
}
