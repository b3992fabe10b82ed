/*
 * ButterKnife binder that finds the dialog's two buttons and two wheels in the source view and
 * stores them on the target's fields. It attaches debouncing listeners that call the target's
 * onViewClicked. unbind reverses this: it nulls the fields, detaches the listeners and drops the
 * target, so a second call throws.
 */
package com.app.shanghai.metro.ui.bomXiaMen.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class SelectXiaMenDialog_ViewBinding<T extends SelectXiaMenDialog> implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a repeated call.
     */
    protected T target;

    private View btnCancelView;
    private View btnSureView;

    @UiThread
    public SelectXiaMenDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        // Kept so unbind can remove the click listener later.
        btnCancelView = view;
        view.setOnClickListener(new BtnCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
        btnSureView = view;
        view.setOnClickListener(new BtnSureClickListener(this, target));
        // Both wheels must exist with the WheelPicker type, or binding fails here.
        target.wp1 = Utils.findRequiredViewAsType(source, R.id.wp1, "field 'wp1'", WheelPicker.class);
        target.wp2 = Utils.findRequiredViewAsType(source, R.id.wp2, "field 'wp2'", WheelPicker.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Prevents a second unbind from acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnCancel = null;
        target.btnSure = null;
        target.wp1 = null;
        target.wp2 = null;

        // Removing the listeners drops their references to the dialog held through the views.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

        this.target = null;
    }
}
