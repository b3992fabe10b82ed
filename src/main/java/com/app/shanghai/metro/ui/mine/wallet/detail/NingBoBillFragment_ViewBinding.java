/*
 * Binds the five views that NingBoBillFragment declares (logo, header text, top container, list
 * and refresh layout) from the inflated layout, and clears them on unbind.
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

public class NingBoBillFragment_ViewBinding<T extends NingBoBillFragment> implements Unbinder {
    protected T target;

    @UiThread
    public NingBoBillFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing or the view has another type,
        // before the fragment can ever touch a null field.
        target.mImageLogo = Utils.findRequiredViewAsType(source, 604962990, "field 'mImageLogo'", ImageView.class);
        target.mTvHeadName = Utils.findRequiredViewAsType(source, 604962991, "field 'mTvHeadName'", TextView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, 604962989, "field 'mLlTop'", LinearLayout.class);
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
        // A second unbind throws because the first one set target to null. The fields are cleared
        // so the fragment keeps no views once its layout is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImageLogo = null;
        target.mTvHeadName = null;
        target.mLlTop = null;
        target.mRecyclerView = null;
        target.mPullToRefresh = null;

        this.target = null;
    }
}
