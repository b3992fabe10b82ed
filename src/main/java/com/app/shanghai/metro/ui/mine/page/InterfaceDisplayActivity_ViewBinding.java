/*
 * Connects InterfaceDisplayActivity to its layout: fills tvPage and routes clicks on the rl_page
 * row through DisplayClickListener to the activity's onClick. unbind clears the field and the
 * listener and then nulls target, so a second unbind throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class InterfaceDisplayActivity_ViewBinding<T extends InterfaceDisplayActivity> implements Unbinder {
    protected T target;

    private View pageView;

    @UiThread
    public InterfaceDisplayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted description when the view is missing.
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_page, "method 'onClick'");
        pageView = view;
        view.setOnClickListener(new DisplayClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvPage = null;

        pageView.setOnClickListener(null);
        pageView = null;

        this.target = null;
    }
}
