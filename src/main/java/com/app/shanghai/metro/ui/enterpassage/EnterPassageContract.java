package com.app.shanghai.metro.ui.enterpassage;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.EnterPassageModel;

/**
 * Ties the entrance screen's view and its presenter together.
 */
public interface EnterPassageContract {

    interface EnterPassageView extends BaseView {
        /** The station's entrances; the list may be empty. */
        void showPassages(EnterPassageModel model);
    }

    abstract class EnterPassageBasePresenter extends BasePresenter<EnterPassageView> {
        abstract void loadPassages(String stationName);
    }
}
