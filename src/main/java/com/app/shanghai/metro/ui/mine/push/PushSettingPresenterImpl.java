/*
 * Loads and saves push settings through MetroDataService. loadConfig shows the loading state and
 * fetches the current config with a PushConfigCallback. saveSettings sends the four values and
 * also hands them to the PushActionCallback, so the reply handler has the values that were sent.
 */
package com.app.shanghai.metro.ui.mine.push;

import com.app.shanghai.metro.api.MetroDataService;

public class PushSettingPresenterImpl extends PushSettingContract.PushSettingPresenter {

    private MetroDataService dataService;

    public PushSettingPresenterImpl(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void loadConfig() {
        view.showLoading();

        addDisposable(dataService.fetchPushConfig(new PushConfigCallback(this,view.context())));
    }

    @Override
    void saveSettings(String allowed, String noDisturb, String startTime, String endTime) {


        addDisposable(dataService.updatePushConfig(allowed,noDisturb,startTime,endTime,new PushActionCallback(this,view.context(),allowed,noDisturb,startTime,endTime)));
    }
}
