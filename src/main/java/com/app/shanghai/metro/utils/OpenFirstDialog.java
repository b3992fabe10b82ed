/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a status action and a cancel
 * action. showDialog stores the flag and callback, inflates the layout, and labels the status view
 * from the flag. It then sets up the window and shows the dialog. onClick sends the stored flag
 * back through the callback when the status view is tapped, and dismisses on either tap. The
 * inflated views are kept in static fields, so each showDialog call replaces them for every
 * instance.
 */
package com.app.shanghai.metro.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class OpenFirstDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by showDialog. It picks the status label and is handed back unchanged to the callback
     * when the status view is tapped.
     */
    private boolean bool;
    private Context mContext;
    /**
     * Supplied by showDialog and may be null. When it is null, tapping the status view only
     * dismisses.
     */
    private dialogOnClickListener dialogOnClickListener;
    /**
     * These are static, so the latest showDialog call on any instance overwrites these references.
     */
    public static View dialogView;
    public static TextView tvStatus;
    public static TextView tv_cancel;

    public OpenFirstDialog(Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        super(context, 0);
        this.mContext = context;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    public void showDialog(boolean bool, dialogOnClickListener dialogOnclickListener) {
        this.bool = bool;
        this.dialogOnClickListener = dialogOnclickListener;


        // The layout is inflated fresh on every call with no parent, so its size comes from the
        // window attributes set below.
        dialogView = LayoutInflater.from(getContext()).inflate(
                R.layout.view_dialog_exit, null);

        tvStatus = dialogView.findViewById(R.id.tv_status);
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        tvStatus.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // For example, showDialog(true, l) labels the view with R.string.open, and a later tap on
        // it calls l.dialogOnclickListener(true).
        if (bool) {
            tvStatus.setText(mContext.getString(R.string.open));
        } else {
            tvStatus.setText(mContext.getString(R.string.close));
        }


        // Tapping outside dismisses the dialog without invoking the callback.
        setCanceledOnTouchOutside(true);

        setContentView(dialogView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        // Clearing the decor padding, together with the MATCH_PARENT width below, lets the dialog
        // reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background means only the layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The width fills the screen, the height wraps the content, and the window is anchored at
        // the bottom. These take effect through setAttributes before show().
        WindowManager.LayoutParams wmlp = window.getAttributes();
        mContext.getResources().getDisplayMetrics();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wmlp);
        show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status:
                // The callback runs before the dialog closes, so it still sees the dialog showing.
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.dialogOnclickListener(bool);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void myDismiss() {
        this.dismiss();
    }

    /**
     * Callers implement this to react to the status tap. It receives the flag given to showDialog.
     */
    public interface dialogOnClickListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void dialogOnclickListener(boolean bool);
    }
}
