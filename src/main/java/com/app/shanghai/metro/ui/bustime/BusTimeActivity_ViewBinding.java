/*
 * Connects a BusTimeActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields, then hooks the back arrow to onClickk
 * through a BusTimeClickListener. unbind reverses this by clearing those fields and the click
 * listener, so the activity and its views can be released. unbind can succeed only once.
 */
package com.app.shanghai.metro.ui.bustime;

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
import com.app.shanghai.metro.R;

/**
 * @param <T> The class owning the view hierarchy.
 */
public class BusTimeActivity_ViewBinding<T extends BusTimeActivity> implements Unbinder {
    protected T target;

    /**
     * The back-arrow view is kept so unbind can remove the listener it was given.
     */
    private View view2;

    @UiThread
    public BusTimeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
        target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_arrow_back, "method 'onClickk'");
        view2 = view;
        view.setOnClickListener(new BusTimeClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, which enforces single use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvHeadName = null;
        target.mImageLogo = null;
        target.mLlTop = null;
        target.mPullToRefresh = null;
        target.mRecyclerView = null;
        target.layEmpty = null;
        target.tvName = null;

        // Clearing the listener cuts the path from the view through the listener back to the
        // activity.
        view2.setOnClickListener(null);
        view2 = null;

        this.target = null;
    }
}
