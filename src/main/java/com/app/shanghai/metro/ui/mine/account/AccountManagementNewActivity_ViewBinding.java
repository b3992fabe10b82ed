/*
 * ButterKnife view binding for AccountManagementNewActivity that finds the two account rows and
 * attaches a separate debounced listener to each. It keeps both views so unbind can remove the
 * listeners. Create it once per view hierarchy and call unbind no more than once.
 */
package com.app.shanghai.metro.ui.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class AccountManagementNewActivity_ViewBinding<T extends AccountManagementNewActivity> implements Unbinder {
    protected T target;
    private View changePhoneView;
    private View setPasswordView;

    @UiThread
    public AccountManagementNewActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView fails when the id is missing from the layout. The string names the
        // bound method in the resulting error message.
        View clickView = Utils.findRequiredView(view, R.id.activity_account_management_set_password_layout, "method 'onClick'");
        this.setPasswordView = clickView;
        // The set-password row gets Click1 and the change-phone row gets Click2, and both call the
        // same onClick.
        clickView.setOnClickListener(new AccountManagementNewActivityClick1(this, t));
        clickView = Utils.findRequiredView(view, R.id.activity_account_management_change_phone_layout, "method 'onClick'");
        this.changePhoneView = clickView;
        clickView.setOnClickListener(new AccountManagementNewActivityClick2(this, t));
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, since target is set to null at the end of the first call.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Each listener is removed before its view reference is cleared, so the rows no longer
        // call back into the activity.
        this.setPasswordView.setOnClickListener(null);
        this.setPasswordView = null;
        this.changePhoneView.setOnClickListener(null);
        this.changePhoneView = null;
        this.target = null;
    }
}
