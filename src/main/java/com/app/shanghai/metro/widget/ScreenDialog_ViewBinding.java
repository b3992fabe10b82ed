/*
 * Binds a ScreenDialog to the views under a root view. The constructor stores the iv_screen image
 * in the target's ivScreen field and sends clicks on iv_click_go and iv_screen_share to the
 * target's onClick. It keeps both clicked views so that unbind can later remove their listeners.
 * unbind only works after construction and only once, because it clears target.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ScreenDialog_ViewBinding<T extends ScreenDialog> implements Unbinder {
    protected T target;
    private View view604964074;
    private View view604963657;

    @UiThread
    public ScreenDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // Throws if no view with this id exists or if it is not an ImageView, and the quoted field
        // name goes into that error message.
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_click_go, "method 'onClick'");
        this.view604964074 = view;
        // The debouncing listener filters out rapid repeat taps before it forwards the click to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_screen_share, "method 'onClick'");
        this.view604963657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivScreen = null;
        // Removing the listener drops the anonymous listener, which still holds target, so the
        // view no longer keeps the dialog reachable.
        this.view604964074.setOnClickListener(null);
        this.view604964074 = null;
        this.view604963657.setOnClickListener(null);
        this.view604963657 = null;
        this.target = null;
    }
}
