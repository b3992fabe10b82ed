/*
 * Butter Knife binding for LineDetailsActivity. The constructor finds the notice view, stores it
 * cast to ScrollTextView in the target, routes its clicks to onViewClicked through a debouncing
 * listener, then binds mRecyclerView. unbind may run only once: it clears both fields, removes the
 * click listener and drops the target.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.R;

public class LineDetailsActivity_ViewBinding<T extends LineDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can still reach the view to detach its listener after the target's
     * field is cleared.
     */
    private View noticeClickView;

    @UiThread
    public LineDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method because the same view backs both
        // bindings; a missing id fails here.
        view = Utils.findRequiredView(source, R.id.mScrollNoticeView, "field 'mScrollNoticeView' and method 'onViewClicked'");
        target.mScrollNoticeView = Utils.castView(view, R.id.mScrollNoticeView, "field 'mScrollNoticeView'", ScrollTextView.class);
        noticeClickView = view;
        // The debouncing listener collapses rapid repeated taps, so each burst calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScrollNoticeView = null;
        target.mRecyclerView = null;

        // Without this the view would keep the listener and, through it, the final target
        // reference.
        noticeClickView.setOnClickListener(null);
        noticeClickView = null;

        this.target = null;
    }
}
