/*
 * Binds the tab strip and content list of the kind screen and hooks a click listener onto the
 * customer-service view, which is kept only so unbind can remove that listener. unbind clears both
 * fields, detaches the listener and drops the target; a second call throws.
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
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.SlidingTabStrip;

public class SuggestionTypeAct_ViewBinding<T extends SuggestionTypeAct> implements Unbinder {
    private View directContactView;
    protected T target;

    @UiThread
    public SuggestionTypeAct_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTabLayout = (SlidingTabStrip) Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", SlidingTabStrip.class);
        target.mRecyclerViewContent = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerViewContent'", RecyclerView.class);
        // This view has a handler but no field, so it is looked up as a plain View and never cast;
        // the lookup fails at bind time if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_direct_contact_customer_service, "method 'onClick'");
        this.directContactView = view;
        view.setOnClickListener(new SuggestionTypeAct_ClickAction(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTabLayout = null;
        target.mRecyclerViewContent = null;
        // Removing the listener stops the view from holding the activity after unbind.
        this.directContactView.setOnClickListener(null);
        this.directContactView = null;
        this.target = null;
    }
}
