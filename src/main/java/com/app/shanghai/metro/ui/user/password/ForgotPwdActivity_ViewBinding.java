/*
 * Binds ForgotPwdActivity's view fields to views found under a layout root and routes clicks on
 * the get-code, submit, eye, country and back views to the activity's onViewClicked. The
 * constructor looks up each view by id, failing if a required one is missing or has the wrong
 * type, and keeps the clickable views so unbind can detach their listeners. unbind then clears
 * every field it set and can succeed only once.
 */
package com.app.shanghai.metro.ui.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {

    @UiThread
    public ForgotPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up, cast into its activity field
        // where there is one, stored for unbind, then given a listener.
        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'",
                                            EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'",
                                           EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'",
                                              TextView.class);
        getCodeView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive right after one already
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'",
                                               EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'",
                                             TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "", ImageView.class);
        eyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'",
                                             TextView.class);
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back view has no field in the activity; it is only looked up and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgotPwdActivity target = this.target;
        // A second unbind, or any call once target is cleared, throws here instead of touching
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mEtPassword = null;
        target.mTvSubmit = null;
        target.ivEye = null;
        target.tvCountry = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which references target.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Clearing target last is what makes any later unbind fail at the check above.
        this.target = null;
    }

    protected T target;

    private View getCodeView;

    private View submitView;

    private View eyeView;

    private View countryView;

    private View backView;
}
