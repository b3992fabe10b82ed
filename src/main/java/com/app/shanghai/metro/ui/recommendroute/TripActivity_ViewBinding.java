/*
 * Binds the trip screen's views by id. It looks up each required view, stores the three TextViews
 * in the activity's fields and attaches one click listener per view. Each view is also kept in a
 * private field so that unbind can detach its listener. Every id must exist under source, and
 * unbind works once only.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class TripActivity_ViewBinding<T extends TripActivity> implements Unbinder {
    /**
     * Activity that receives the views; it is null after unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Views kept only so that unbind can remove their click listeners.
     */
    private View startPosView, endPosView, startTimeView, swapView, startCollectView, endCollectView, planView;

    @UiThread
    public TripActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException, quoting this
        // description string.
        view = Utils.findRequiredView(source, R.id.tv_start_pos, "field 'mTvStartPos' and method 'onViewClicked'");
        target.mTvStartPos = Utils.castView(view, R.id.tv_start_pos, "field 'mTvStartPos'", TextView.class);
        startPosView = view;
        view.setOnClickListener(new TripClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_pos, "field 'mTvEndPos' and method 'onViewClicked'");
        target.mTvEndPos = Utils.castView(view, R.id.tv_end_pos, "field 'mTvEndPos'", TextView.class);
        endPosView = view;
        view.setOnClickListener(new TripClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new TripClickListener3(this, target));
        // The remaining views are bound for clicks only, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.view_swap, "method 'onViewClicked'");
        swapView = view;
        view.setOnClickListener(new TripClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.view_start_collect, "method 'onViewClicked'");
        startCollectView = view;
        view.setOnClickListener(new TripClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.view_end_collect, "method 'onViewClicked'");
        endCollectView = view;
        view.setOnClickListener(new TripClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.trip_path_plan, "method 'onViewClicked'");
        planView = view;
        view.setOnClickListener(new TripClickListener7(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        // Fields are cleared first so the activity keeps no reference to the views after
        // unbinding.
        target.mTvStartPos = null;
        target.mTvEndPos = null;
        target.mTvStartTime = null;

        startPosView.setOnClickListener(null);
        startPosView = null;
        endPosView.setOnClickListener(null);
        endPosView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        swapView.setOnClickListener(null);
        swapView = null;
        startCollectView.setOnClickListener(null);
        startCollectView = null;
        endCollectView.setOnClickListener(null);
        endCollectView = null;
        planView.setOnClickListener(null);
        planView = null;

        // Cleared last; any further unbind call now throws.
        this.target = null;
    }
}
