/*
 * Attaches a debounced listener to UnSubscribeSuccessActivity's btn_next that forwards clicks to
 * the activity's onClick, keeping the view only in this binding because the activity has no field
 * for it. unbind detaches the listener, clears both references and throws IllegalStateException on
 * a repeat call.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class UnSubscribeSuccessActivity_ViewBinding<T extends UnSubscribeSuccessActivity> implements Unbinder {
    protected T target;
    private View btnNextView;

    @UiThread
    public UnSubscribeSuccessActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // The description names only the method, and findRequiredView puts it in its exception
        // message if btn_next is missing.
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "method 'onClick'");
        this.btnNextView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onClick(view);
            }
        });
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag, and a null value means the bindings were already
        // cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
        this.target = null;
    }
}
