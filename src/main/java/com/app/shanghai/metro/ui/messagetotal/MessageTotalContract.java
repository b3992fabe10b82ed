package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.UnreadSortCountModel;

import java.util.List;

public interface MessageTotalContract {
    public interface MessageTotalView extends BaseView {
        Class viewTypeRef = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showUnreadList(List<UnreadSortCountModel> arg1);
    }

    public static abstract class MessageTotalBasePresenter extends BasePresenter<MessageTotalView> {
        abstract void loadUnreadList();

        public MessageTotalBasePresenter() {
            super();
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    Class typeRef = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
}
