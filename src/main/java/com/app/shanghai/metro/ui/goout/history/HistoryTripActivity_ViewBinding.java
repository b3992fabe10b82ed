/*
 * Binds HistoryTripActivity's RecyclerView and PullToRefreshLayout fields to views found by id in
 * a source view, and clears them again on unbind. Both lookups are required, so a layout that
 * lacks either id throws during binding.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class HistoryTripActivity_ViewBinding<T extends HistoryTripActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HistoryTripActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class. The quoted field name appears in
        // the exception when the id is missing or the type does not match.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_trip_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.history_trip_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once: the target is nulled at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPullToRefresh = null;

        this.target = null;
    }
}
