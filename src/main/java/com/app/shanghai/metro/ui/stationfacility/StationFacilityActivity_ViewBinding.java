/*
 * Connects StationFacilityActivity's annotated fields and its click handler to views found under a
 * source view, and undoes this in unbind. The constructor fills each field with
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type. It also
 * attaches an ActivityClickListener to the clickable view. unbind clears the same fields and
 * removes the listener, and it can succeed only once.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class StationFacilityActivity_ViewBinding<T extends StationFacilityActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the view that has the click listener so that unbind can remove the listener again.
     */
    private View invokeContext;

    @UiThread
    public StationFacilityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvHeadName = Utils.findRequiredViewAsType(source, 604962991, "field 'mTvHeadName'", TextView.class);
        target.mImageLogo = Utils.findRequiredViewAsType(source, 604962990, "field 'mImageLogo'", ImageView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, 604962989, "field 'mLlTop'", LinearLayout.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 604962993, "field 'mRecyclerView'", RecyclerView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, 604962987, "field 'layEmpty'", LinearLayout.class);
        View view = Utils.findRequiredView(source, 604963056, "method 'onClick'");
        invokeContext = view;
        // Clicks pass through the debouncing ActivityClickListener and then reach target.onClick.
        view.setOnClickListener(new ActivityClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is set to null at the end, so a second unbind
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvHeadName = null;
        target.mImageLogo = null;
        target.mLlTop = null;
        target.mPullToRefresh = null;
        target.mRecyclerView = null;
        target.layEmpty = null;

        invokeContext.setOnClickListener(null);
        invokeContext = null;

        this.target = null;
    }
}
