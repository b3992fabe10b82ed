package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

/**
 * Contract for the step flow: the presenter loads drive View2.showStep with 1, 2 or 3, or open a
 * URL.
 */
public interface SjBusContract {

    interface View2 extends BaseView {

        void openUrl(String url);

        void showStep(int step);
    }

    abstract class Presenter extends BasePresenter<View2> {
        abstract void loadCommonResponse();

        abstract void loadData();

        abstract void loadCommonByKey(String key);

        abstract void loadUnionInfo(String cityCode);
    }
}
