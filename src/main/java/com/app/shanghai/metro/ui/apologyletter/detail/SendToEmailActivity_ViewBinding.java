/*
 * Butter Knife view binding for SendToEmailActivity. It assigns the email field, clear button and
 * send button to the activity and attaches click listeners on both buttons that forward to
 * onClick. unbind clears those fields and listeners and throws if called a second time.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SendToEmailActivity_ViewBinding<T extends SendToEmailActivity> implements Unbinder {
    protected T target;

    private View viewImgClear;
    private View viewTvSend;

    @UiThread
    public SendToEmailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
        // Each button is looked up once and used both for the activity field and for its listener;
        // castView throws if the view is not of the expected type.
        view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
        target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
        viewImgClear = view;
        view.setOnClickListener(new SendToEmailFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new SendToEmailSecondClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editEmail = null;
        target.imgClear = null;
        target.tvSend = null;

        // The views kept in this binding let unbind detach their listeners even though the
        // activity's fields are already nulled.
        viewImgClear.setOnClickListener(null);
        viewImgClear = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;

        this.target = null;
    }
}
