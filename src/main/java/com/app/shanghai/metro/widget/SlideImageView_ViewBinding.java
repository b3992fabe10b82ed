/*
 * Binds a SlideImageView to the views under a root view by putting the pager and indicator into
 * the target's fields; there are no click listeners to manage. unbind nulls those fields and the
 * target, and may run only once.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

import me.relex.circleindicator.CircleIndicator;

public class SlideImageView_ViewBinding<T extends SlideImageView> implements Unbinder {
    protected T target;

    @UiThread
    public SlideImageView_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not a ViewPager, and the field name goes into
        // the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.slide_image_viewpager, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.slide_image_indicator, "field 'circleIndicator'", CircleIndicator.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.viewPager = null;
        target.circleIndicator = null;
        this.target = null;
    }
}
