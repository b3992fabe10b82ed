/*
 * Shows a NoticeMessageDialog with one of three layouts: charge-back tips, ride-arrears tips with
 * a title and tips from the caller, or a continue-open prompt. Each call builds a new dialog that
 * reports the user's choice to the given listener.
 */
package com.app.shanghai.metro.widget;

import android.content.Context;

import com.app.shanghai.metro.R;

public class NoticeMessageUtil {
   private static NoticeMessageUtil Instance = null;

    public NoticeMessageUtil() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static NoticeMessageUtil getInstance() {
       if (null == Instance) {
           Instance = new NoticeMessageUtil();
       }
        return Instance;
     }

    public void showChargeBackDialog(Context context, NoticeMessageDialog.OnSelectListener listener) {
       NoticeMessageDialog mDialog = new NoticeMessageDialog(context, listener);
       mDialog.setLayout(R.layout.dialog_chargeback_tips);
        mDialog.show();
     }
     public void showRideArreras(Context context, String title, String tips,
            NoticeMessageDialog.OnSelectListener listener) {
        NoticeMessageDialog mDialog = new NoticeMessageDialog(context, listener);
        mDialog.setLayout(R.layout.dialog_ride_arrears_tips);
        // show() runs before setTitle and setTips because Dialog.show() runs onCreate on first
        // display, so whatever onCreate prepares already exists when the texts are set.
        mDialog.show();
        mDialog.setTitle(title).setTips(tips).setCanceledOnTouchOutside(false);
    }
    public void continueOpenDialog(Context context, NoticeMessageDialog.OnSelectListener listener) {
        NoticeMessageDialog mDialog = new NoticeMessageDialog(context, listener);
         mDialog.setLayout(R.layout.dialog_continue_open);
         mDialog.show();
         mDialog.setCanceledOnTouchOutside(false);
     }
 }
