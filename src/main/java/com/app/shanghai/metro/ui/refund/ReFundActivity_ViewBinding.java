/*
 * Butter Knife binding for ReFundActivity. The constructor looks up the WebView and the refund
 * button in the given root view and wires the button to ReFundClickAction; unbind reverses each
 * step. Construct it once per target and call unbind at most once.
 */
package com.app.shanghai.metro.ui.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class ReFundActivity_ViewBinding<T extends ReFundActivity> implements Unbinder {
    protected T target;
    private View refundButton;

    @UiThread
    public ReFundActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or of another type; the description
        // string names the field in that error.
        target.webRefund = Utils.findRequiredViewAsType(source, 604963304, "field 'webRefund'", WebView.class);
        View refundButton = Utils.findRequiredView(source, 604963118, "method 'onClick'");
        this.refundButton = refundButton;
        // The click action calls target.onClick, whose switch handles this same id.
        refundButton.setOnClickListener(new ReFundClickAction(this, target));
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind finds target null and throws, so callers must unbind exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.webRefund = null;
        // Removing the listener drops the button's reference to the click action, which holds the
        // activity.
        this.refundButton.setOnClickListener(null);
        this.refundButton = null;
        this.target = null;
    }
}
