/*
 * MVP contract for the email subscription screen. The view adds showBindInfo to BaseView, and the
 * abstract presenter declares loadData, which fetches and shows the binding, and
 * updateSubscription, which submits an email, a subscribe flag and a line list.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.MetroLetterBindInfo;

public interface EmailSubscriptionContract {
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * EmailSubscriptionActivity implements this view; the presenter calls showBindInfo once both
     * load results have arrived.
     */
    interface EmailSubscriptionView extends BaseView {
        Class viewVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        public void showBindInfo(MetroLetterBindInfo bindInfo);

    }

    /**
     * 订阅页Presenter接口.
     */
    abstract class EmailSubscriptionPresenter extends BasePresenter<EmailSubscriptionContract.EmailSubscriptionView> {
        public EmailSubscriptionPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * updateSubscription takes lineList as the JSON array string that the activity keeps.
         */
        abstract void loadData();
        abstract void updateSubscription(String email, boolean isSub, String lineList);
    }
}
