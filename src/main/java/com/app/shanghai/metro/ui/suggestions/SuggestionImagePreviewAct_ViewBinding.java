/*
 * Finds the pull-to-refresh container and the list view in a layout root, stores them in the
 * preview screen's fields, and clears both fields on unbind. Lookups fail at bind time if an id is
 * missing or of another type. unbind may run only once, since it nulls the target last.
 */
package com.app.shanghai.metro.ui.suggestions;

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

public class SuggestionImagePreviewAct_ViewBinding<T extends SuggestionImagePreviewAct> implements Unbinder {
    protected T target;

    @UiThread
    public SuggestionImagePreviewAct_ViewBinding(T target, View source) {
        this.target = target;
        target.mPullToRefresh = (PullToRefreshLayout) Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        target.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'mRecyclerView'", RecyclerView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks that unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mPullToRefresh = null;
        target.mRecyclerView = null;
        this.target = null;
    }
}
