/*
 * Keeps one process-wide login-expired prompt so that repeated triggers reuse a single
 * MessageDialog instead of stacking several. showDialog drops a dialog whose BaseActivity is
 * finishing or destroyed, builds a new one only for a live BaseActivity, and shows it if it is
 * hidden. A dismiss listener then clears the reference so the next call builds a new dialog.
 * Confirming the prompt opens the login screen from the context the dialog was built with.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.widget.MessageDialog;

public class LoginOutDialog {
    private static LoginOutDialog Instance;
    MessageDialog messageDialog;
    private Context dialogContext;
    public LoginOutDialog(){
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static LoginOutDialog getInstance(){
        if (Instance == null) {
            synchronized (AppUserInfoUitl.class) {
                if (Instance == null) {
                    Instance = new LoginOutDialog();
                }
            }
        }
        return Instance;
    }

    public void showDialog(Context context){
        if (messageDialog != null && dialogContext instanceof BaseActivity
                && (((BaseActivity) dialogContext).isFinishing() || ((BaseActivity) dialogContext).isDestroyed())) {
            messageDialog = null;
            dialogContext = null;
        }
        // A context that is not a BaseActivity builds nothing, and neither does an existing
        // dialog. In the second case that dialog, possibly tied to an earlier activity, is shown
        // again below.
        if(context instanceof BaseActivity && !((BaseActivity)context).isFinishing() && messageDialog==null) {
            dialogContext = context;
            messageDialog = new MessageDialog(context, MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources().getString(R.string.login_out_dialog_title), MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources().getString(R.string.login_out_dialog_content) , true, () -> {
                Navigator.toLogin(context);
            });

        }
        if(messageDialog!=null && !messageDialog.isShowing()) {
            messageDialog.show();
        }

        if(messageDialog!=null) {
            // Registered again on every call, replacing the previous listener. dialogContext is
            // left set and is overwritten on the next build.
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    messageDialog = null;
                }
            });
        }
    }
}
