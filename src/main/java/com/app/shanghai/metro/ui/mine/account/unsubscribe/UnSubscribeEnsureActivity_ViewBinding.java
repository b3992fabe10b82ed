/*
 * Wires UnSubscribeEnsureActivity's btn_next to an UnSubscribeEnsureClick listener, keeping the
 * view only in this binding because the activity declares no field for it. unbind removes the
 * listener, drops both references and throws if called again.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class UnSubscribeEnsureActivity_ViewBinding<T extends UnSubscribeEnsureActivity> implements Unbinder {
    protected T target;
    private View btnNextView;

    @UiThread
    public UnSubscribeEnsureActivity_ViewBinding(final T t, View view) {
        this.target = t;
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "method 'onClick'");
        this.btnNextView = nextView;
        nextView.setOnClickListener(new UnSubscribeEnsureClick(this, t));
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // target serves as the bound flag and is null once unbind has completed.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
        this.target = null;
    }
}
