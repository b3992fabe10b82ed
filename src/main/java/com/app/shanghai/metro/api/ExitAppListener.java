/*
 * Confirm listener for the error dialog from showErrorDialog. It keeps the context it was created
 * with and passes it to Navigator.exitApp when the user confirms.
 */
package com.app.shanghai.metro.api;

import android.content.Context;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.widget.MessageDialog;

final class ExitAppListener implements MessageDialog.OnSelectListener {
    private final Context context;

    private ExitAppListener(Context context) {
        this.context = context;
    }

    public static MessageDialog.OnSelectListener create(Context context) {
        return new ExitAppListener(context);
    }

    /**
     * Only the confirm action is handled, and it always exits the app.
     */
    @Override
    public void OnSureClick() {
        Navigator.exitApp(context);
    }
}
