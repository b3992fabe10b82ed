package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class MessageRefreshListener implements com.app.shanghai.library.refresh.RefreshListener {
    final MessageTotalActivity activity;

    MessageRefreshListener(MessageTotalActivity messageTotalActivity) {
        this.activity = messageTotalActivity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        activity.presenter.loadUnreadList();
    }

    @Override
    public void onLoadMore() {
        this.activity.pullToRefresh.finishLoadMore();
    }
}
