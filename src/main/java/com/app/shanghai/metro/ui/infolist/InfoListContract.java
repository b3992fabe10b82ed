/*
 * Declares both sides of the info-list screen. InfoListAct implements View2 to receive the type
 * list and each page of entries. InfoListPresenter extends the abstract Presenter, which is tied
 * to View2 through BasePresenter. The presenter methods are package-private, so only this package
 * calls them.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.output.InfoTypeListRes;

import java.util.ArrayList;

public interface InfoListContract {
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showInfoTypes(InfoTypeListRes res);

        /**
         * totalPage arrives as a string; the view parses it only when it is non-empty.
         */
        void showInfoList(ArrayList<Info> infoList, String totalPage);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadInfoTypes();

        /**
         * page and limit are decimal strings, for example "1" and "5".
         */
        abstract void fetchInfoList(String infoTypeCode, String page, String limit);
    }
}
