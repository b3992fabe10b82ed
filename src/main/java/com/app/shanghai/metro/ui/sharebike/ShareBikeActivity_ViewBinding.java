/*
 * Binds the content_layout frame from the inflated layout into ShareBikeActivity.contentLayout and
 * clears it again on unbind. findRequiredViewAsType fails if the view is missing or of another
 * type. unbind may run only once, because a second call finds target null and throws.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ShareBikeActivity_ViewBinding<T extends ShareBikeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShareBikeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentLayout = null;

        this.target = null;
    }
}
