/*
 * Butter Knife binding for the activity. The constructor finds each required view in source,
 * stores it in the activity's package-private fields, and gives the change-time and cancel views
 * click listeners that forward to activity.onClick. It keeps those two views so that unbind can
 * detach their listeners. unbind nulls the activity's fields, removes both listeners and clears
 * target; a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class TripRemindDetailActivity_ViewBinding<T extends TripRemindDetailActivity> implements Unbinder {
    protected T target;
    private View     changeTimeView;
    private View     cancelView;

    @UiThread
    public TripRemindDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or has another type; the quoted
        // text names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_act_recommendroute_detail_recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_startTime, "field 'tvStartTime'", TextView.class);
        target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.id_tv_goTime, "field 'tvGoTime'", TextView.class);
        target.mTvLineName = Utils.findRequiredViewAsType(source, R.id.id_act_my_myawarness_header_uncollect, "field 'mTvLineName'", TextView.class);

        // The description names both the field and the onClick method because this one view serves
        // both, and it appears in the error if the view is absent.
        View mTvChangeTime = Utils.findRequiredView(source, R.id.id_tv_change_remind_time, "field 'mTvChangeRemindTime' and method 'onClick'");
        // The type is checked separately with castView because the untyped view is also needed for
        // the listener and for unbind.
        target.mTvChangeRemindTime = Utils.castView(mTvChangeTime, R.id.id_tv_change_remind_time, "field 'mTvChangeRemindTime'", TextView.class);
        this.changeTimeView = mTvChangeTime;
        // The listener keeps the binding and the activity, so those references last until unbind
        // removes it.
        mTvChangeTime.setOnClickListener(new ChangeTimeClickListener(this, target));

        View mTvCancelRemind = Utils.findRequiredView(source, R.id.id_tv_cancel_remind, "field 'mTvCancelRemind' and method 'onClick'");
        target.mTvCancelRemind = Utils.castView(mTvCancelRemind, R.id.id_tv_cancel_remind, "field 'mTvCancelRemind'", TextView.class);
        this.cancelView = mTvCancelRemind;
        mTvCancelRemind.setOnClickListener(new CancelClickListener(this, target));

        target.mLayBottom = Utils.findRequiredViewAsType(source, R.id.id_lay_bottom, "field 'mLayBottom'", android.widget.LinearLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; this guard turns a second call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.mRecyclerView = null;
        target.tvStartTime = null;
        target.tvGoTime = null;
        target.mTvLineName = null;
        target.mTvChangeRemindTime = null;
        target.mTvCancelRemind = null;
        target.mLayBottom = null;

        // Removing the listeners drops their references to the activity held by the views.
        this.changeTimeView.setOnClickListener(null);
        this.changeTimeView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        // target is cleared last, so any later unbind call stops at the guard above.
        this.target = null;
    }
}
