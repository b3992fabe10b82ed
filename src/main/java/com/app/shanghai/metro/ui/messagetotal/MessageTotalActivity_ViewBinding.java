package com.app.shanghai.metro.ui.messagetotal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class MessageTotalActivity_ViewBinding<T extends MessageTotalActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MessageTotalActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.recyMessageTotal = Utils.findRequiredViewAsType(source, 604963209, "field 'recyMessageTotal'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'pullToRefresh'", PullToRefreshLayout.class);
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
        target.recyMessageTotal = null;
        target.pullToRefresh = null;
        this.target = null;
    }
}
