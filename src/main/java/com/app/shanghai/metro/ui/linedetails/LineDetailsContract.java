/*
 * Pairs the line-details view, which receives station rows and notices, with the abstract
 * presenter that loads a line by its id.
 */
package com.app.shanghai.metro.ui.linedetails;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.LineStationBean;
import com.app.shanghai.metro.output.Notice;

import java.util.ArrayList;

public interface LineDetailsContract {


    interface LineDetailsView extends BaseView {
        void showLineStations(ArrayList<LineStationBean> arrayList);

        void showNotices(ArrayList<Notice> notices);

    }

    abstract class LineDetailsPresenterBase extends BasePresenter<LineDetailsView> {

        /**
         * Package-private and abstract, so only a subclass in this package can implement it.
         */
        abstract void loadLineDetails(String lineId);

    }


}
