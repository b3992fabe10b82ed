/*
 * Binds the wheel and title fields of LossSinglePickerDialog and wires its cancel and confirm
 * views to click listeners. Both listener objects are built from this binding and the target.
 * unbind clears all of this once; a second call throws.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LossSinglePickerDialog_ViewBinding<T extends LossSinglePickerDialog> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the click listeners installed here.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public LossSinglePickerDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.mWheelPick = Utils.findRequiredViewAsType(source, R.id.wheel_pick, "field 'mWheelPick'", WheelPicker.class);
        target.tvSinglePickTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_pick_title, "field 'tvSinglePickTitle'", TextView.class);
        // The quoted text names the method the click target serves, so a missing cancel or confirm
        // view fails binding with that name in the message.
        View view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        this.cancelView = view;
        view.setOnClickListener(new SinglePickerFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        this.confirmView = view;
        view.setOnClickListener(new SinglePickerSecondClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mWheelPick = null;
        target.tvSinglePickTitle = null;
        // Listeners are detached before the references are dropped, so the views no longer call
        // into a dialog whose fields are now null.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.target = null;
    }
}
