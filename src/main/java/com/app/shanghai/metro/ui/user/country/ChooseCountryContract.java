package com.app.shanghai.metro.ui.user.country;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.CountryRsp;

import java.util.List;

/**
 * Contract between the country screen and its presenter.
 */
public interface ChooseCountryContract {

    // always String.class; only keeps a reference to ClassVerifier
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * The three operations are package-private, so only classes in this package can call them.
     */
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            // never taken; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void search(String keyword);
        abstract void loadCountries();
        abstract void showAllCountries();
    }

    interface View2 extends BaseView {
        // always String.class; only keeps a reference to ClassVerifier
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * letters feeds the side bar, and an empty list leaves it unchanged. countries is the
         * complete row list, headers included.
         */
        void showCountries(List<String> letters, List<PinnedHeaderCountryEntity<CountryRsp>> countries);
    }
}
