/*
 * Binds views for PayTypeFragment. The constructor looks up each view by id in source, casts it
 * and stores it in the fragment's fields. It gives the three clickable views separate listener
 * objects built from this binder and the fragment. Those three views are also kept here so unbind
 * can detach their listeners. unbind clears every field it set and the target, so it may run only
 * once per binding.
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
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class PayTypeFragment_ViewBinding<T extends PayTypeFragment> implements Unbinder {
    protected T target;
    private View closeView;
    private View rechargeView;
    private View submitView;

    /**
     * findRequiredView and its typed variant throw when a view is missing or has the wrong type.
     * The quoted descriptions only feed that error message.
     */
    @UiThread
    public PayTypeFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mPayTypeLayout = Utils.findRequiredViewAsType(source, R.id.llTopupLayout, "field 'mPayTypeLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvRechargeValue = Utils.findRequiredViewAsType(source, R.id.tvRechargeValue, "field 'mTvRechargeValue'", TextView.class);
        target.mTvRechargeTips = Utils.findRequiredViewAsType(source, R.id.tvRechargeTips, "field 'mTvRechargeTips'", TextView.class);
        // The next button is both a field and a click target, so it is looked up once, cast,
        // stored in the fragment and kept in submitView for unbind.
        View btnRechargeSubmit = Utils.findRequiredView(source, R.id.tvNextButton, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(btnRechargeSubmit, R.id.tvNextButton, "field 'mTvSubmit'", Button.class);
        submitView = btnRechargeSubmit;
        btnRechargeSubmit.setOnClickListener(new FirstClickListener(this, target));
        target.mPledgeLayout = Utils.findRequiredViewAsType(source, R.id.tvTopupRechargeSuper, "field 'mPledgeLayout'", FrameLayout.class);
        target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.tvTopupRechargeSuperForEnd, "field 'mSuccessLayout'", LinearLayout.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tvPayTitle, "field 'tvPayTitle'", TextView.class);
        target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tvPreferential, "field 'tvPreferential'", TextView.class);
        target.tvPreferentialTop = Utils.findRequiredViewAsType(source, R.id.tvPreferential_top, "field 'tvPreferentialTop'", TextView.class);
        target.flPreferentialTop = Utils.findRequiredViewAsType(source, R.id.fl_preferential_icon, "field 'flPreferentialTop'", FrameLayout.class);

        // The close and enable views are not stored in the fragment; only their listeners matter,
        // so the reference is kept just here for unbind.
        View btnRechargeClose = Utils.findRequiredView(source, R.id.btnCloseButton, "method 'onViewClicked'");
        closeView = btnRechargeClose;
        btnRechargeClose.setOnClickListener(new SecondClickListener(this, target));

        View tvSetPayEnable = Utils.findRequiredView(source, R.id.tvSetPayEnable, "method 'onViewClicked'");
        rechargeView = tvSetPayEnable;
        tvSetPayEnable.setOnClickListener(new ThirdClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * A second call finds target null and throws. Each listener is removed before its view
     * reference is dropped, so the views no longer hold listeners that point at the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.mPayTypeLayout = null;
            t.mRecyclerView = null;
            t.mTvRechargeValue = null;
            t.mTvRechargeTips = null;
            t.mTvSubmit = null;
            t.mPledgeLayout = null;
            t.mSuccessLayout = null;
            t.tvPayTitle = null;
            t.tvPreferential = null;
            t.tvPreferentialTop = null;
            t.flPreferentialTop = null;
            submitView.setOnClickListener(null);
            this.submitView = null;
            closeView.setOnClickListener(null);
            this.closeView = null;
            rechargeView.setOnClickListener(null);
            this.rechargeView = null;
            this.target = null;
        }
    }
}
