/*
 * Timer tick handler: each TimeCountUtil tick asks the presenter's service for the run times of
 * the train group fixed at construction, using a new RunTimeCallback each time. The tick number is
 * not used.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.utils.TimeCountUtil;

class RefreshTickListener implements TimeCountUtil.IRxNext {
    final ArrivalRemindingPresenter presenter;
    final String groupId;

    RefreshTickListener(ArrivalRemindingPresenter arrivalRemindingPresenter, String groupId) {
        presenter = arrivalRemindingPresenter;
        this.groupId = groupId;
    }

    @Override
    public void doNext(long number) {
        presenter.service.fetchStationRunTime(groupId, new RunTimeCallback(this, presenter.view));
    }
}
