/*
 * Changes the user's password. Three fields, for the old, new and confirmed password, are each
 * filtered by a watcher. The submit button is gated by a combined length stream, and each field's
 * clear icon empties it. On submit, the activity checks that the new and confirmed passwords match
 * and pass StringUtils.checkPwd before handing the old and new values to the injected presenter.
 * The presenter reports back through onPasswordModified, which shows a toast and closes the
 * screen, or through showToast2.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModifyPwdActivity extends BaseActivity implements ModifyPasswordContract.ModifyPasswordView {
    @BindView(604963017)
    Button mTvSubmit;
    @BindView(604963210)
    EditText mEtOldPwd;
    @BindView(604963211)
    ImageView mImgClearOldPwd;
    @BindView(604963212)
    EditText mEtNewPwd;
    @BindView(604963213)
    ImageView mImgClearNewPwd;
    @BindView(604963214)
    EditText mEtCheckPwd;
    @BindView(604963215)
    ImageView mImgClearCheckPwd;
    /**
     * ModifyPwdActivityMembersInjector.injectPresenter sets this field from its provider.
     */
    public ModifyPasswordPresenterImpl presenter;

    public ModifyPwdActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242010;
    }

    @Override
    public void initInjector() {
        // setPresenter dereferences presenter, so it throws unless this injection has already
        // filled the field.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570145));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Each watcher gets its field's clear icon and rewrites its field when
        // StringUtils.filterInputPwd changes the text.
        mEtOldPwd.addTextChangedListener(new OldPwdWatcher(this, mImgClearOldPwd));
        mEtNewPwd.addTextChangedListener(new NewPwdWatcher(this, mImgClearNewPwd));
        mEtCheckPwd.addTextChangedListener(new CheckPwdWatcher(this, mImgClearCheckPwd));
        // the submit button is enabled only while all three fields hold more than 5 characters
        Observable.combineLatest(RxTextView.textChangeEvents(mEtOldPwd).map(event -> event.text().toString().length() > 5), RxTextView.textChangeEvents(mEtNewPwd).map(event -> event.text().toString().length() > 5), RxTextView.textChangeEvents(mEtCheckPwd).map(event -> event.text().toString().length() > 5), (oldPwd, newPwd, checkPwd) -> {
            // combineLatest emits only after all three sources have emitted.
            // RxTextView.textChangeEvents emits the current text on subscription, so the button
            // state is set at once. For example, with 6, 6 and 5 characters the result is false
            // and the button stays disabled.
            return oldPwd && newPwd && checkPwd;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> setSubmitEnabled((Boolean) o));
    }

    /**
     * observeOn delivers each combined value on the main thread before it reaches this view call.
     */
    void setSubmitEnabled(Boolean bo) {
        this.mTvSubmit.setEnabled(bo);
    }

    @Override
    public void initData() {

    }

    /**
     * Called through the ModifyPasswordView contract. It fills string 604570457 with the screen
     * title string 604570145, then finishes the activity.
     */
    @Override
    public void onPasswordModified() {
        showToast(String.format(getString(604570457), new Object[]{getString(604570145)}));
        finish();
    }

    @Override
    public void showToast2(String content) {
        this.showToast(content);
    }

    /**
     * Reached through the four debouncing listeners. Emptying a field with its clear icon makes
     * its length 0, so the combined stream disables the submit button again.
     */
    @OnClick({604963017, 604963211, 604963213, 604963215})
    public void onClick(View v) {
        switch (v.getId()) {
            case 604963017:
                // The keyboard is hidden before validation, so any toast from submit is not
                // covered by it.
                KeyboardUtil.hideKeyboard(this);
                this.submit();
                break;
            case 604963211:
                mEtOldPwd.setText("");
                break;
            case 604963213:
                mEtNewPwd.setText("");
                break;
            case 604963215:
                mEtCheckPwd.setText("");
        }

    }

    /**
     * The checks run in order and the first failure shows its toast and stops, so the presenter
     * only ever receives a new password that matches the confirmation and passes checkPwd. For
     * example, new "abc123x" with confirm "abc123y" shows the mismatch toast and checkPwd never
     * runs. The old password gets no check here beyond the length gate on the button.
     */
    private void submit() {
        if (!TextUtils.equals(mEtNewPwd.getText().toString(), mEtCheckPwd.getText().toString())) {
            showToast(getString(604569864));
        } else if (!StringUtils.checkPwd(mEtNewPwd.getText().toString())) {
            showToast(getString(604570271));
        } else {
            presenter.modifyPassword(mEtOldPwd.getText().toString(), mEtNewPwd.getText().toString());
        }
    }
}
