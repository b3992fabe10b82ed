/*
 * Defines the view and presenter pair for the running-details screen. NoticeView adds showNotices
 * to BaseView, and NoticePresenter is the BasePresenter bound to that view, whose loadNotices
 * starts a request.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Notice;

import java.util.ArrayList;

public interface RunningDetailsContract {
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface NoticeView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showNotices(ArrayList<Notice> notices);
    }

    abstract class NoticePresenter extends BasePresenter<NoticeView> {
        public NoticePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * This method is package-private and abstract, so only classes in this package, such as
         * NoticePresenterImpl, can implement it.
         */
        abstract void loadNotices(String lineCode);
    }
}
