/*
 * Connects InSuccessActivity to its layout. The constructor looks up six required views by id and
 * assigns them to the activity's fields. It then finds the close and help views and gives each a
 * click listener object built from this binding and the target. Those two views are kept in fields
 * so unbind can detach their listeners. unbind clears every assigned field and the target, and
 * throws if called again.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

import me.relex.circleindicator.CircleIndicator;

public class InSuccessActivity_ViewBinding<T extends InSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener and drop the reference.
     */
    private View closeButton;

    private View helpButton;

    @UiThread
    public InSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so the layout must contain all six views.
        target.tvInStationName = Utils.findRequiredViewAsType(source, R.id.tv_in_stationName, "field 'tvInStationName'", TextView.class);
        target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ConvenientBanner.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
        target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
        View view;
        // The description names the handler method and is used in the error if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeButton = view;
        view.setOnClickListener(new ActivityClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        helpButton = view;
        view.setOnClickListener(new ActivityClickListener2(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is set to null at the end of unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvInStationName = null;
        target.imgInfo = null;
        target.tvSecond = null;
        target.viewPager = null;
        target.circleIndicator = null;
        target.ivDot = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners created for this target.
        closeButton.setOnClickListener(null);
        closeButton = null;
        helpButton.setOnClickListener(null);
        helpButton = null;

        this.target = null;
    }
}
