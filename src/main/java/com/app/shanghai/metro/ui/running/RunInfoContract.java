/*
 * Declares the two sides of the notice screen: RunInfoPresenter, a presenter bound to a
 * RunInfoView with one abstract step, loadNotices, and RunInfoView, which adds showNotices to the
 * base view for delivering a loaded list.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Notice;

import java.util.ArrayList;

public interface RunInfoContract {

    Class contentType = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class RunInfoPresenter extends BasePresenter<RunInfoView>{
        public RunInfoPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only presenters in this package can implement it.
         */
        abstract void loadNotices();
    }

    interface RunInfoView extends BaseView{
        Class noticeListType = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
        void showNotices(ArrayList<Notice> notices);
    }
}
