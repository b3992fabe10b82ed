/*
 * Connects UnSubscribeReasonActivity to its layout. edit_reason is looked up as an EditText.
 * btn_commit and tv_skip are each looked up, cast, stored in the activity and given a debounced
 * listener that calls onClick, where the view id picks the action. Both root views are also kept
 * here so unbind can detach their listeners.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class UnSubscribeReasonActivity_ViewBinding<T extends UnSubscribeReasonActivity> implements Unbinder {
    protected T target;
    private View btnCommitView;
    private View tvSkipView;

    @UiThread
    public UnSubscribeReasonActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // editReason is bound first, and each required lookup throws if its id is absent from the
        // layout.
        t.editReason = Utils.findRequiredViewAsType(view, R.id.edit_reason, "field 'editReason'", EditText.class);
        View commitView = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        t.btnCommit = Utils.castView(commitView, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.btnCommitView = commitView;
        // The anonymous listeners capture t directly, which is why the parameter is declared
        // final.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onClick(view);
            }
        });
        View skipView = Utils.findRequiredView(view, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
        t.tvSkip = Utils.castView(skipView, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        this.tvSkipView = skipView;
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onClick(view);
            }
        });
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A second unbind finds target null and throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.editReason = null;
        t.btnCommit = null;
        t.tvSkip = null;
        // Listeners are removed through the views stored in this binding, because the activity's
        // fields were nulled just above.
        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
        this.tvSkipView.setOnClickListener(null);
        this.tvSkipView = null;
        this.target = null;
    }
}
