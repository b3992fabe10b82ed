/*
 * Butter Knife view binding for the phone-query screen. The constructor looks up four views by id
 * in source, casts them into the activity's fields, and gives both clickable views listeners that
 * call onViewClicked. unbind reverses all of this and may run only once: it clears target, so a
 * second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class InputPhoneQueryActivity_ViewBinding<T extends InputPhoneQueryActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept so unbind can still remove the listeners after the activity's own
     * view fields have been set to null.
     */
    private View getCodeView;
    private View submitView;

    @UiThread
    public InputPhoneQueryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from source or the view is of another class. A layout change therefore fails
        // here, at bind time.
        target.mEtPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The view is looked up once as a plain View, so one reference both fills mTvGetCode
        // through castView and receives the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = butterknife.internal.Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new GetCodeClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvSubmit = null;

        // Detaching the listeners means the views no longer reference the listeners, which hold
        // the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
