/*
 * Defines the contract between the lost-and-found main screen and its presenter. The view accepts
 * a list of key/value records to show and a signal to stop its refresh and load-more indicators.
 * The presenter base fixes BasePresenter's view type to that view.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.commonKeyValue;

import java.util.List;

public interface LostFindMainContract {
    // Always String.class; only keeps ClassVerifier referenced
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface LostFindMainView extends BaseView {
        Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showItems(List<commonKeyValue> items);
        void finishRefreshAndLoadMore();//结束下拉刷新和加载更多
    }

    abstract class LostFindMainPresenterBase extends BasePresenter<LostFindMainView>{
        public LostFindMainPresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }


}
