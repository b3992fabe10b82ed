/*
 * Declares the view–presenter contract for choosing a station. The view receives lists of lines,
 * of all stations, of stations filtered to one line, and of search results. The presenter is bound
 * to that view through BasePresenter and offers loading of stations, of lines and of stations by
 * type, plus keyword search.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;

import java.util.ArrayList;

public interface ChoiceStationContract {
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * View
     */
    interface ChoiceStationView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        //线路列表
        void showLineTypes(ArrayList<Line> lines);
        //站点列表
        void showStations(ArrayList<Station> mStations);
        //特定线路站点列表
        void showFilteredStations(ArrayList<Station> mFilteredStations);

        /**
         * Receives the stations that match a keyword; it is the view-side counterpart of the
         * presenter's searchStations.
         */
        void showSearchResults(ArrayList<Station> searchResults);
    }

    /**
     * Presenter
     */
     abstract class Presenter extends BasePresenter <ChoiceStationView>{

        /**
         * The abstract methods below are package-private, so a concrete presenter must live in
         * this package to implement them.
         */
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * 加载所有站点
         */
        abstract void loadStations();

        /**
         * 按类型加载站点
         */
        abstract void loadStationsByType();

        /**
         * 加载所有线路
         */
        abstract void loadLines();

        /**
         * 根据keyword搜索站点
         */
        abstract void searchStations(String keyword);
    }

}
