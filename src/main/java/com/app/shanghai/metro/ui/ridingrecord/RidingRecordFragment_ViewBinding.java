/*
 * ButterKnife binding for RidingRecordFragment. The constructor finds the record list and the
 * pull-to-refresh layout under the given root view and stores them in the fragment's
 * package-private fields. unbind nulls both fields and drops the target. Calling unbind twice
 * throws IllegalStateException, and after unbind the fragment must not use those views.
 */
package com.app.shanghai.metro.ui.ridingrecord;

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

public class RidingRecordFragment_ViewBinding<T extends RidingRecordFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RidingRecordFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, with the quoted field name in the message, if a view is absent or has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_riding_record, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_riding_record, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPullToRefresh = null;

        this.target = null;
    }
}
