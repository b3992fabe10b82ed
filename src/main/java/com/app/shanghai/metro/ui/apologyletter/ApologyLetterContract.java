/*
 * Defines what the apology-letter list screen and its presenter exchange. The view receives banner
 * ads and letter lists to display. The presenter base is bound to that view type through
 * BasePresenter and declares the loading entry point that the concrete presenter implements.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.ApologyLetter;
import com.app.shanghai.metro.output.BannerAd;

import java.util.List;

public interface ApologyLetterContract {

    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface ApologyLetterView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showBanners(List<BannerAd> bannerList);

        void showLetters(List<ApologyLetter> apologyLetters);
    }

    abstract class ApologyLetterPresenterBase extends BasePresenter<ApologyLetterView> {
        public ApologyLetterPresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can implement or call it.
         */
        abstract void loadData();
    }
}
