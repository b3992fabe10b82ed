/*
 * Looks up the ViewPager for MyWalletDetailAct when its layout is bound, and releases it on
 * unbind.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class MyWalletDetailAct_ViewBinding<T extends MyWalletDetailAct> implements Unbinder {
    protected T target;

    @UiThread
    public MyWalletDetailAct_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at once if the layout has no view with this id or the view is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, 604963115, "field 'viewPager'", ViewPager.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;

        this.target = null;
    }
}
