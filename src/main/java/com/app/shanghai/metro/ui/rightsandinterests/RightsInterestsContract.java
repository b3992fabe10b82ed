/*
 * Declares the presenter and view roles that the coupon screens and CouponPresenter work through.
 * The presenter loads a page of coupons for a status code and redeems a typed code. The view
 * receives one page together with a total count, and can be told to reload from the first page.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.UserCoupon;

import java.util.List;

public interface RightsInterestsContract {

    // Keeps a reference to ClassVerifier; always String.class
    Class VERIFIED_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter() {
            // Never runs; keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * page is one-based as the activities use it, and status takes a CopunEnum code such as
         * GRANTED's.
         */
        abstract void loadCoupons(int page,int size,String status);

        abstract void exchangeCoupon(String recommendedCode);
    }

    interface View2 extends BaseView {

        // Keeps a reference to ClassVerifier; always String.class
        Class VERIFIED_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Called once per loaded page; implementations append the list to what they already hold.
         */
        void showCoupons(List<UserCoupon> coupons,int total);

        void reloadCoupons();
    }
}
