/*
 * Binds a ModifyPwdActivity to its views. The three password fields are looked up into the
 * activity's fields. The three clear icons and the submit button are each stored in a field and
 * given a listener that routes clicks to the activity's onClick. unbind clears the fields,
 * detaches those four listeners and nulls target, and it throws if called again.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept so unbind can remove the listeners from the same four views.
     */
    private View oldPwdClearView;
    private View newPwdClearView;
    private View checkPwdClearView;
    private View submitView;

    @UiThread
    public ModifyPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view is not an
        // EditText, so the layout must contain all three fields.
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, 604963210, "field \'mEtOldPwd\'" , EditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, 604963212, "field \'mEtNewPwd\'" , EditText.class);
        target.mEtCheckPwd = Utils.findRequiredViewAsType(source, 604963214, "field \'mEtCheckPwd\'" , EditText.class);
        
        // One lookup serves both the field and the click binding: findRequiredView fails if the id
        // is absent, and castView then fails if the view is not an ImageView.
        View view = Utils.findRequiredView(source, 604963211, "field \'mImgClearOldPwd\' and method \'onClick\'");
        target.mImgClearOldPwd = Utils.castView(view, 604963211, "field \'mImgClearOldPwd\'" , ImageView.class);
        this.oldPwdClearView = view;
        // Clicks on this icon reach onClick with id 604963211, which empties mEtOldPwd.
        view.setOnClickListener(new OldPwdClickListener(this, target));
        
        view = Utils.findRequiredView(source, 604963213, "field \'mImgClearNewPwd\' and method \'onClick\'");
        target.mImgClearNewPwd = Utils.castView(view, 604963213, "field \'mImgClearNewPwd\'" , ImageView.class);
        this.newPwdClearView = view;
        view.setOnClickListener(new NewPwdClickListener(this, target));
        
        view = Utils.findRequiredView(source, 604963215, "field \'mImgClearCheckPwd\' and method \'onClick\'");
        target.mImgClearCheckPwd = Utils.castView(view, 604963215, "field \'mImgClearCheckPwd\'" , ImageView.class);
        this.checkPwdClearView = view;
        view.setOnClickListener(new CheckPwdClickListener(this, target));
        
        // The submit button's listener sends clicks to onClick, which hides the keyboard and runs
        // submit.
        view = Utils.findRequiredView(source, 604963017, "field \'mTvSubmit\' and method \'onClick\'");
        target.mTvSubmit = Utils.castView(view, 604963017, "field \'mTvSubmit\'" , Button.class);
        this.submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already nulled and throws, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The view fields are nulled first, then the listeners are removed, so the activity keeps
        // no views from this binding and the views no longer call into it.
        target.mEtOldPwd = null;
        target.mEtNewPwd = null;
        target.mEtCheckPwd = null;
        target.mImgClearOldPwd = null;
        target.mImgClearNewPwd = null;
        target.mImgClearCheckPwd = null;
        target.mTvSubmit = null;


        oldPwdClearView.setOnClickListener(null);
        oldPwdClearView = null;
        newPwdClearView.setOnClickListener(null);
        newPwdClearView = null;
        checkPwdClearView.setOnClickListener(null);
        checkPwdClearView = null;
        submitView.setOnClickListener(null);
        submitView = null;


        this.target = null;
    }
}
