/*
 * Binds a SinglePickerDialog to the views under a root view. The constructor puts the wheel_pick
 * view into the target's mWheelPick field and sends clicks on btn_picker_cancel and
 * btn_picker_confirm to onViewClicked, which tells them apart by view id. Both button views are
 * kept so that unbind can remove their listeners. unbind may run only once after construction; a
 * second call throws because target has been cleared.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

public class SinglePickerDialog_ViewBinding<T extends SinglePickerDialog> implements Unbinder {
    protected T target;
    private View view604963517;
    private View view604963518;

    @UiThread
    public SinglePickerDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not a MyWheelView, and the quoted field name
        // goes into the error message.
        target.mWheelPick = Utils.findRequiredViewAsType(source, R.id.wheel_pick, "field 'mWheelPick'", MyWheelView.class);
        View view = Utils.findRequiredView(source, R.id.btn_picker_cancel, "method 'onViewClicked'");
        this.view604963517 = view;
        // The debouncing listener filters out rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_picker_confirm, "method 'onViewClicked'");
        this.view604963518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mWheelPick = null;
        // Removing each listener drops its reference to target, so the buttons no longer keep the
        // dialog reachable.
        this.view604963517.setOnClickListener(null);
        this.view604963517 = null;
        this.view604963518.setOnClickListener(null);
        this.view604963518 = null;
        this.target = null;
    }
}
