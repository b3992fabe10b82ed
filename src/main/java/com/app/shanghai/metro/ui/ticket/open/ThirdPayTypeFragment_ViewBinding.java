/*
 * Binds ThirdPayTypeFragment's views from the inflated layout into its fields and routes clicks on
 * Submit, OK and Skip to its single onViewClicked. unbind undoes all of it and may be called only
 * once.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ThirdPayTypeFragment_ViewBinding<T extends ThirdPayTypeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners; the other bound views need no listener
     * and are cleared through target alone.
     */
    private View viewSubmit;

    private View viewOk;

    private View viewSkip;

    @UiThread
    public ThirdPayTypeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mPayTypeLayout = Utils.findRequiredViewAsType(source, R.id.mPayTypeLayout, "field 'mPayTypeLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvRechargeValue = Utils.findRequiredViewAsType(source, R.id.mTvRechargeValue, "field 'mTvRechargeValue'", TextView.class);
        target.mTvRechargeTips = Utils.findRequiredViewAsType(source, R.id.mTvRechargeTips, "field 'mTvRechargeTips'", TextView.class);
        // Submit is both a field and a click source, so the view is found once, cast into the
        // field and reused for its listener.
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", Button.class);
        viewSubmit = view;
        // Each listener is a separate debounced instance, but all three call the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPledgeLayout = Utils.findRequiredViewAsType(source, R.id.mPledgeLayout, "field 'mPledgeLayout'", FrameLayout.class);
        target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.mSuccessLayout, "field 'mSuccessLayout'", LinearLayout.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
        target.tvPreferentialTop = Utils.findRequiredViewAsType(source, R.id.tv_preferential_top, "field 'tvPreferentialTop'", TextView.class);
        target.flPreferentialTop = Utils.findRequiredViewAsType(source, R.id.fl_preferential_top, "field 'flPreferentialTop'", FrameLayout.class);
        // btn_ok and tv_skip are click-only: no fragment field holds them, only the fields of this
        // binding.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the very end, so a second unbind fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPayTypeLayout = null;
        target.mRecyclerView = null;
        target.mTvRechargeValue = null;
        target.mTvRechargeTips = null;
        target.mTvSubmit = null;
        target.mPledgeLayout = null;
        target.mSuccessLayout = null;
        target.tvPayTitle = null;
        target.tvPreferential = null;
        target.tvPreferentialTop = null;
        target.flPreferentialTop = null;

        // The listeners are removed so the views stop calling into the fragment once its fields
        // are cleared.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;

        this.target = null;
    }
}
