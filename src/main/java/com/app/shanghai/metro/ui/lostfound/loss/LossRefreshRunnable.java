/*
 * Runnable that asks the activity's presenter to load the line list; mPresenter must already be
 * injected when it runs.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

class LossRefreshRunnable implements Runnable {

    final LossActivity activity;
    LossRefreshRunnable(LossActivity lossActivity) {
        activity = lossActivity;
    }


    @Override
    public void run() {
        activity.mPresenter.loadLineList();
    }
}
