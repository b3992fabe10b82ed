/*
 * Drives paging of the letter list from pull-to-refresh gestures, reading and changing the
 * activity's page, pageCount and adapter fields directly.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import com.app.shanghai.library.refresh.RefreshListener;

import java.util.ArrayList;

class LetterRefreshListener implements RefreshListener{
    final MessageListActivity activity;

    LetterRefreshListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.presenter.loadLetters(activity.page, activity.sortCountModel.letterSort);
        // showLetters appends with addData, so clearing here keeps a refresh from stacking the new
        // letters onto the old ones.
        activity.adapter.setNewData(new ArrayList<>());

    }

    @Override
    public void onLoadMore() {
        // pageCount is whatever showLetters last received. LettersConsumer passes 1, so on page 1
        // this test fails and load-more just finishes.
        if (activity.page < activity.pageCount) {
            ++activity.page;
            activity.presenter.loadLetters(activity.page, activity.sortCountModel.letterSort);
        } else {
            activity.pullToRefresh.finishLoadMore();
        }

    }
}
