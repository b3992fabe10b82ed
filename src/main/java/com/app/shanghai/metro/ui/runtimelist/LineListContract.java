/*
 * Declares the line-list screen's two sides: LineListPresenter, bound to a LineListView and
 * requiring loadLines, and LineListView, which adds showLines to the base view to receive the
 * lines with their first and last stations.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.TlineFirstLastStation;

import java.util.List;

public interface LineListContract {
    Class contentType = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class LineListPresenter extends BasePresenter<LineListView> {
        public LineListPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadLines();
    }

    interface LineListView extends BaseView {
        Class lineListType = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
        void showLines(List<TlineFirstLastStation> list);
    }
}
