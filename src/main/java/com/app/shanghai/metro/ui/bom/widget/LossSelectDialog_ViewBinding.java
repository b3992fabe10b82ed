/*
 * ButterKnife-style binder that takes a LossSelectDialog and its root view and looks up the title,
 * both buttons and both wheel pickers by id. It assigns them to the dialog's package-private
 * fields and gives each button a debouncing listener that calls onViewClicked. unbind reverses
 * this by nulling those fields, detaching both listeners and dropping the target. Only one unbind
 * is allowed per binding; a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;

public class LossSelectDialog_ViewBinding<T extends LossSelectDialog> implements Unbinder {
    protected T target;

    private View btnCancelView;
    private View btnSureView;

    @UiThread
    public LossSelectDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvDialogSelectTitle = Utils.findRequiredViewAsType(source, 604963559, "field 'tvDialogSelectTitle'", TextView.class);
        // findRequiredView throws, naming the quoted field, if the id is missing from the layout.
        // The raw view is also kept in btnCancelView, so unbind can clear its listener after the
        // dialog's field is nulled.
        View view = Utils.findRequiredView(source, 604963517, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, 604963517, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        view.setOnClickListener(new LossCancelClickListener(this, target));
        view = Utils.findRequiredView(source, 604963518, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, 604963518, "field 'btnSure'", TextView.class);
        btnSureView = view;
        view.setOnClickListener(new LossSureClickListener(this, target));
        target.wp1 = Utils.findRequiredViewAsType(source, 604963557, "field 'wp1'", WheelPicker.class);
        target.wp2 = Utils.findRequiredViewAsType(source, 604963558, "field 'wp2'", WheelPicker.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDialogSelectTitle = null;
        target.btnCancel = null;
        target.btnSure = null;
        target.wp1 = null;
        target.wp2 = null;

        // The listeners are removed through the saved view references rather than the dialog's
        // fields, because those fields were just set to null.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

        this.target = null;
    }
}
