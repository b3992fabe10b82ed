/*
 * Sends a password change through MetroDataService and routes the reply to a
 * ModifyPasswordCallback bound to this presenter.
 */
package com.app.shanghai.metro.ui.mine.modify;

import com.app.shanghai.metro.api.MetroDataService;

public class ModifyPasswordPresenterImpl extends ModifyPasswordContract.ModifyPasswordPresenter {

    private MetroDataService dataService;

    public ModifyPasswordPresenterImpl(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void modifyPassword(String oldPass, String newPass) {

        // Needs an attached view, because view.context() is read when the request is built.
        addDisposable(dataService.modifyPassword( oldPass,  newPass,"text","login",new ModifyPasswordCallback(this,view.context())));

    }
}
