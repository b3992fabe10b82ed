/*
 * Connects the four clickable views of the scan guide layout to GuideActivity.onClick. The
 * constructor looks up each required view, keeps it in a field and gives it its own debouncing
 * listener. unbind later detaches those listeners and drops every reference, and it can run only
 * once per binding.
 */
package com.app.shanghai.metro.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its null state is what marks the binding as
     * already released.
     */
    protected T target;

    private View skipView;

    private View startView;

    private View nextView;

    private View closeView;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // onClick handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
        skipView = view;
        view.setOnClickListener(new GuideSkipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
        startView = view;
        view.setOnClickListener(new GuideQrClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new GuideQrNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new GuideCloseClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Listeners are removed before the fields are nulled, so the views no longer point back at
        // the activity through them.
        skipView.setOnClickListener(null);
        skipView = null;
        startView.setOnClickListener(null);
        startView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        this.target = null;
    }
}
