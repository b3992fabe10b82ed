/*
 * Butter Knife binding for ShanghaiBillFragment. It finds five views in the inflated layout by id,
 * assigns them to the fragment's fields, and sets those fields to null again on unbind.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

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

public class ShanghaiBillFragment_ViewBinding<T extends ShanghaiBillFragment> implements Unbinder {

    /**
     * Becomes null after unbind, which makes a second unbind throw.
     */
    protected T target;

    @UiThread
    public ShanghaiBillFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, naming the field, if the view is missing or
        // has another type.
        target.mImageLogo = Utils.findRequiredViewAsType(source, 604962990, "field 'mImageLogo'", ImageView.class);
        target.mTvHeadName = Utils.findRequiredViewAsType(source, 604962991, "field 'mTvHeadName'", TextView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, 604962989, "field 'mLlTop'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 604962993, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy, so the field itself can be set to null last.
        ShanghaiBillFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.mImageLogo = null;
        target.mTvHeadName = null;
        target.mLlTop = null;
        target.mRecyclerView = null;
        target.mPullToRefresh = null;
        // Clearing the target marks this binding as used up.
        this.target = null;
    }

}
