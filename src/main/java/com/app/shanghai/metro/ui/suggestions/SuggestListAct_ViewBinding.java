/*
 * Binds the suggestion list screen's recycler view and refresh layout into the activity's fields,
 * and nulls them on unbind. A required lookup throws if the id is missing or the view has the
 * wrong type, and a second unbind throws because target has already been cleared.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class SuggestListAct_ViewBinding<T extends SuggestListAct> implements Unbinder {
    protected T target;

    @UiThread
    public SuggestListAct_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the view is missing or has the
        // wrong type.
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rec_suggest_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPullToRefresh = null;

        // Clearing target is what makes the guard above fire on any later call.
        this.target = null;
    }
}
