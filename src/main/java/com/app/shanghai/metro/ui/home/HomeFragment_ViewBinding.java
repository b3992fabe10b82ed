/*
 * ButterKnife binding that gives HomeFragment its pull-to-refresh layout from the inflated view
 * and clears it again on unbind; target is nulled at the end of unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Required lookup: a missing view, or one of another type, fails here with a message
        // naming mPullToRefresh.
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullToRefresh = null;

        this.target = null;
    }
}
