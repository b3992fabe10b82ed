/*
 * Collects an optional cancellation reason. initView subscribes to the reason field's text
 * changes, maps each event through ReasonTextFunction and passes the result to
 * CommitButtonConsumer. The commit button and the skip text both call
 * Navigator.startUnSubscribeEnsure with the trimmed reason, which may be empty.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

public class UnSubscribeReasonActivity extends BaseActivity implements UnSubscribeEnsureView {
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    public UnSubscribeReasonActivity() {
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242062;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569655));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    Boolean isReasonNotEmpty(TextViewTextChangeEvent textViewTextChangeEvent) {
        // Reads the field directly rather than the event, so "   " trims to empty and gives false,
        // while " a " gives true.
        return Boolean.valueOf(!TextUtils.isEmpty(this.editReason.getText().toString().trim()));
    }

    @Override
    public void initView() {
        // textChangeEvents emits the current text once when subscribed, so the consumer also sees
        // the initial state, not only later edits.
        RxTextView.textChangeEvents(this.editReason).map(ReasonTextFunction.create(this)).subscribe(new CommitButtonConsumer(this));
    }

    @Override
    public void initData() {
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                Navigator.startUnSubscribeEnsure(this, this.editReason.getText().toString().trim());
                return;
            case R.id.tv_skip:
                // Skip passes the same trimmed text as commit, so anything typed before skipping
                // is still sent on.
                Navigator.startUnSubscribeEnsure(this, this.editReason.getText().toString().trim());
                return;
            default:
                return;
        }
    }

    @Override
    public void showToast2(String str) {
        showMsg(str);
    }
}
