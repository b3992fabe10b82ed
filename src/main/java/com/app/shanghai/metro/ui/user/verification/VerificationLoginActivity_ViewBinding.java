/*
 * Binds VerificationLoginActivity's views and click handlers, and undoes this in unbind. The
 * constructor looks up each view by id in source, fills the activity's fields and puts a
 * forwarding click listener on the get-code, login, country and back views. It keeps those four
 * views so unbind can clear their listeners. unbind nulls the fields and listeners and may run
 * only once.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class VerificationLoginActivity_ViewBinding<T extends VerificationLoginActivity> implements Unbinder {
    protected T target;

    private View getCodeView;

    private View loginView;

    private View backView;

    private View countryView;

    @UiThread
    public VerificationLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when an id is missing, so a layout
        // without one of these views fails here rather than on first use.
        target.mEtPhone = Utils.findRequiredViewAsType(source, 604963014, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, 604963015, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, 604963016, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, 604963016, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new GetCodeClickListener(this, target));
        view = Utils.findRequiredView(source, 604962927, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, 604962927, "field 'mTvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, 604963019, "field 'tvCountry' and method 'onViewClicked'");
        target.tvCountry = Utils.castView(view, 604963019, "field 'tvCountry'", TextView.class);
        countryView = view;
        view.setOnClickListener(new CountryClickListener(this, target));
        // The back view has no activity field. It is kept only so unbind can remove its listener.
        backView = Utils.findRequiredView(source, 604963018, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvLogin = null;
        target.tvCountry = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
