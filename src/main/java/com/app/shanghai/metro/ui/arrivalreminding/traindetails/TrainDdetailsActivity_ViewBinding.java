/*
 * Connects TrainDdetailsActivity's fields to views found in a layout root and wires three click
 * targets, then undoes all of it in unbind. The constructor looks up each required view by id;
 * ButterKnife's findRequired helpers throw when a view is missing or of the wrong type.
 * tvSetRemind, ivTips and tvTrack each get their own listener object holding this binding and the
 * target. unbind clears every field and listener and throws if it is called a second time.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.countdownview.CountdownViewNormal;

public class TrainDdetailsActivity_ViewBinding<T extends TrainDdetailsActivity> implements Unbinder {
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View setRemindView;
    private View tipsView;
    private View clickView;
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    protected T target;

    @UiThread
    public TrainDdetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.trainView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.trainView, "field 'trainView'", TrainDetailView.class);
        target.bgScroll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bgScroll, "field 'bgScroll'", HorizontalScrollView.class);
        target.lineScroll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lineScroll, "field 'lineScroll'", HorizontalScrollView.class);
        target.ivSun = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivSun, "field 'ivSun'", ImageView.class);
        target.tvStart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.tvEnd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
        target.tvTrainId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTrainId, "field 'tvTrainId'", TextView.class);
        target.carriageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.carriageView, "field 'carriageView'", CarriageView.class);
        target.tvArriveStation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvArriveStation, "field 'tvArriveStation'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvPre = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPre, "field 'tvPre'", TextView.class);
        target.layChange = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layChange, "field 'layChange'", LinearLayout.class);
        target.tvCanChange = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvCanChange, "field 'tvCanChange'", TextView.class);
        target.tvHasArrive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvHasArrive, "field 'tvHasArrive'", TextView.class);
        target.tvSelectName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvSelectName, "field 'tvSelectName'", TextView.class);
        // tvSetRemind is both a field and a click source, so it is looked up once as a plain view
        // and then cast.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tvSetRemind, "field 'tvSetRemind' and method 'onClick'");
        target.tvSetRemind = butterknife.internal.Utils.castView(view, R.id.tvSetRemind, "field 'tvSetRemind'", TextView.class);
        setRemindView = view;
        view.setOnClickListener(new FirstClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ivTips, "field 'ivTips' and method 'onClick'");
        target.ivTips = butterknife.internal.Utils.castView(view, R.id.ivTips, "field 'ivTips'", ImageView.class);
        tipsView = view;
        view.setOnClickListener(new SecondClickListener(this, target));
        target.cvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cvTime, "field 'cvTime'", CountdownViewNormal.class);
        target.ToggleButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'ToggleButton'", ToggleButton.class);
        // tvTrack has no field, so it is looked up only to attach its click listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvTrack, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new ThirdClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read once so the cleared check and the field resets act on the same target.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.trainView = null;
        target.bgScroll = null;
        target.lineScroll = null;
        target.ivSun = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvTrainId = null;
        target.carriageView = null;
        target.tvArriveStation = null;
        target.tvTime = null;
        target.tvPre = null;
        target.layChange = null;
        target.tvCanChange = null;
        target.tvHasArrive = null;
        target.tvSelectName = null;
        target.tvSetRemind = null;
        target.ivTips = null;
        target.cvTime = null;
        target.ToggleButton = null;
        // The listener objects hold the target, so detaching them stops the views from keeping the
        // activity reachable after unbind.
        setRemindView.setOnClickListener(null);
        setRemindView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        // Clearing the target last makes a repeated unbind throw instead of touching null views.
        this.target = null;
    }
}
