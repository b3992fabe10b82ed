/*
 * Turns API error codes into UI reactions. For codes "2007", "2008" and "2009", both methods post
 * ActiveFlag(false) on the default EventBus and then show a MessageDialog whose confirm action
 * exits the app. The message variant also toasts the given message for every other code.
 */
package com.app.shanghai.metro.api;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.widget.MessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * API错误后弹出对话框
 */

public class ErrorDialogs {

    /**
     * Does nothing for any code outside the three listed. TextUtils.equals returns false for null,
     * so a null code is ignored as well.
     */
    public static void showErrorDialog(Context context, String errorCode) {
        if (TextUtils.equals("2007", errorCode) || TextUtils.equals("2008", errorCode) || TextUtils.equals("2009", errorCode)) {
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            MessageDialog dialog = new MessageDialog(context, context.getString(604570068), context.getString(604570073),
                    true, ExitAppListener.create(context));
            dialog.show();
        }
    }

    /**
     * Codes 2007, 2008 and 2009 show the dialog; any other code shows the message as a toast.
     */
    public static void showErrorDialogWithMessage(Context context, String errorCode, String message) {

        if (TextUtils.equals("2007", errorCode) || TextUtils.equals("2008", errorCode) || TextUtils.equals("2009", errorCode)) {
            // The flag is posted before the dialog appears, so EventBus subscribers receive it
            // even if the user never presses confirm.
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            MessageDialog dialog = new MessageDialog(context, context.getString(604570068), context.getString(604570073),
                    true, ExitAppOnErrorListener.create(context));
            dialog.show();
        }else {
            // A null errorCode also lands here, because it matches none of the three codes.
            ToastUtil.show(message);
        }
    }

}
