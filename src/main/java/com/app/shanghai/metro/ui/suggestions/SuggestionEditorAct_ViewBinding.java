/*
 * Binds the editor screen's views into its fields and attaches click listeners to the submit and
 * clear-contact views, keeping both views so unbind can detach those listeners. The constructor
 * does every lookup at once. unbind nulls the fields, removes both listeners and drops the target,
 * so the views no longer reach the activity. A second unbind throws because the target is already
 * null.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SuggestionEditorAct_ViewBinding<T extends SuggestionEditorAct> implements Unbinder {
    private View submitView;
    private View clearInfoView;
    protected T target;

    @UiThread
    public SuggestionEditorAct_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view has another class; the
        // quoted text names the field in that error.
        target.mEtProblemInfo = (EditText) Utils.findRequiredViewAsType(source, R.id.et_problem_info, "field 'mEtProblemInfo'", EditText.class);
        target.mImageRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.image_recyclerview, "field 'mImageRecyclerView'", RecyclerView.class);
        target.mEtUserName = (EditText) Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mEtContactNo = (EditText) Utils.findRequiredViewAsType(source, R.id.et_contact_no, "field 'mEtContactNo'", EditText.class);
        target.mTvSuggestionType = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_suggestion_type, "field 'mTvSuggestionType'", TextView.class);
        // Views that carry both a field and a click handler are first found as plain View and then
        // cast, so the same instance can also be kept for the listener. The error text names both
        // the field and the method.
        View submitButton = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = (TextView) Utils.castView(submitButton, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        this.submitView = submitButton;
        // The listener holds this binding and the target, so the target stays reachable from the
        // button until unbind removes it.
        submitButton.setOnClickListener(new SuggestionEditorClickAction(this, target));
        target.mTvCountNo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'mTvCountNo'", TextView.class);
        View clearInfo = Utils.findRequiredView(source, R.id.tv_clear_info, "field 'mTvClearInfo' and method 'onClick'");
        target.mTvClearInfo = (TextView) Utils.castView(clearInfo, R.id.tv_clear_info, "field 'mTvClearInfo'", TextView.class);
        this.clearInfoView = clearInfo;
        clearInfo.setOnClickListener(new SuggestionEditorSubmitAction(this, target));
        target.mLaySuggestionInfo = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lay_suggestion_info, "field 'mLaySuggestionInfo'", LinearLayout.class);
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
        target.mEtProblemInfo = null;
        target.mImageRecyclerView = null;
        target.mEtUserName = null;
        target.mEtContactNo = null;
        target.mTvSuggestionType = null;
        target.mBtnSubmit = null;
        target.mTvCountNo = null;
        target.mTvClearInfo = null;
        target.mLaySuggestionInfo = null;
        // Listeners are removed before the view references are dropped. Otherwise the buttons
        // would still hold the activity after unbind.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.clearInfoView.setOnClickListener(null);
        this.clearInfoView = null;
        this.target = null;
    }
}
