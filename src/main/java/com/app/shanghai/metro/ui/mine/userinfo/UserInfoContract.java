/*
 * Defines both sides of the profile screen: the presenter's update operations and the callbacks
 * the activity implements to show results. A load ends in showUserInfo, and an update ends in
 * onUserInfoUpdated, which prompts the activity to reload.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.GetUserInfoRes;

import java.util.ArrayList;

public interface UserInfoContract {
    // always String.class; only keeps a reference to ClassVerifier
    Class classMarker = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class Presenter extends BasePresenter<UserInfoView> {
        public Presenter() {
            // never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Sends a profile change with text fields and an avatar URL; the activity uses it for
         * nickname edits and passes the gender and avatar it already has.
         */
        abstract void updateUserInfo(String nickName, String gender, String userAvatar);

        /**
         * Sends the same change with newly picked images instead of an avatar URL.
         */
        abstract void updateUserInfoWithImage(String nickName, String gender, ArrayList<ImageItem> imageItem);

    }

    interface UserInfoView extends BaseView {
        // always String.class; only keeps a reference to ClassVerifier
        Class stringTypeMarker = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * When flushUserInfo is true, the activity also saves the response locally.
         */
        void showUserInfo(GetUserInfoRes userInfo, boolean flushUserInfo);
        void onUserInfoUpdated();
    }
}
