/*
 * Binds the history list and the id text of ReFundDetailFragment from its root view, and clears
 * both fields on unbind, which may run only once.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ReFundDetailFragment_ViewBinding<T extends ReFundDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ReFundDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view is of another class, and names
        // the field in the message.
        target.recyRefund = Utils.findRequiredViewAsType(source, R.id.recy_refund, "field 'recyRefund'", RecyclerView.class);
        target.tvRefundId = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tvRefundId'", TextView.class);
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from keeping views after unbind.
        target.recyRefund = null;
        target.tvRefundId = null;

        this.target = null;
    }
}
