package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.api.MetroDataService;

/**
 * <p>描述：公交码业务</p>
 */
public class SjBusTicketPresenter extends SjBusContract.Presenter {

    private MetroDataService dataService;

    public SjBusTicketPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    /**
     * Shows loading, which UnionAccessUrlCallback hides on both success and error.
     */
    @Override
    void loadData() {
        view.showLoading();
        dataService.fetchUnionMetropayAccessUrl(new UnionAccessUrlCallback(this,view));
    }

    @Override
    void loadCommonResponse() {
        view.showLoading();
        dataService.fetchCommonResponse(new StepOneCallback(this,view));
    }

    /**
     * Unlike the other loads, this shows no loading, and StepTwoCallback reports no errors.
     */
    @Override
    void loadUnionInfo(String cityCode) {
        dataService.fetchBusUnionInfo(cityCode, new StepTwoCallback(this,view));
    }

    @Override
    void loadCommonByKey(String key) {
        view.showLoading();
        dataService.fetchCommonByKey(key, new StepThreeCallback(this,view));
    }
}
