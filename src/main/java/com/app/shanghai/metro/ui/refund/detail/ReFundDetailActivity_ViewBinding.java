/*
 * Connects ReFundDetailActivity to its layout. The constructor finds the pager, the indicator, the
 * no-data layout and the back arrow in the source view. It stores the first three in the
 * activity's fields and gives the arrow a BackClickListener. unbind undoes each of these steps.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

import me.relex.circleindicator.CircleIndicator;

public class ReFundDetailActivity_ViewBinding<T extends ReFundDetailActivity> implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public ReFundDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is missing or belongs to another view
        // type; the quoted field name goes into that message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        backView = Utils.findRequiredView(source, R.id.iv_back_arrow, "method 'onClick'");
        backView.setOnClickListener(new BackClickListener(this,target));
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind can run only once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.circleIndicator = null;
        target.layNoData = null;

        // Removing the listener drops its references to this binding and to the activity.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
