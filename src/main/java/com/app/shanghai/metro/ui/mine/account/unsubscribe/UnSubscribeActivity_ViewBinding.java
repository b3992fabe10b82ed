/*
 * Binds UnSubscribeActivity's views from a root view. btn_next is looked up, cast to Button,
 * stored in the activity and given a debounced listener that calls onClick. webview is looked up
 * as a WebView. unbind reverses this by clearing the fields and the listener, and it may run only
 * once.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class UnSubscribeActivity_ViewBinding<T extends UnSubscribeActivity> implements Unbinder {
    protected T target;
    private View btnNextView;

    @UiThread
    public UnSubscribeActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView throws if the id is missing, and uses this description string in its
        // message.
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        t.btnNext = Utils.castView(nextView, R.id.btn_next, "field 'btnNext'", Button.class);
        this.btnNextView = nextView;
        nextView.setOnClickListener(new UnSubscribeActivityClick(this, t));
        t.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.btnNext = null;
        t.webview = null;
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
        this.target = null;
    }
}
