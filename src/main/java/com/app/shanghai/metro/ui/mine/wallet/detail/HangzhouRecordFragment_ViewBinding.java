/*
 * Binds the list and refresh layout that HangzhouRecordFragment uses from its inflated layout, and
 * clears them again on unbind.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class HangzhouRecordFragment_ViewBinding<T extends HangzhouRecordFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HangzhouRecordFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the view is missing or has another type, so a layout
        // without these ids cannot be bound.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 604962993, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one set target to null. Clearing the fields
        // drops the fragment's references to the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPullToRefresh = null;

        this.target = null;
    }
}
