/*
 * Lets the user pick a share channel for content fixed at construction. onCreate places the sheet
 * across the bottom of the screen and routes all four entries to onClick. onClick closes the sheet
 * first, then either shares through its own ShareHelper or, for cancel, reports failure directly.
 * The listener must be set before a tap to hear the result; without one, the share still happens
 * silently.
 */
package com.app.shanghai.metro.ui.activities.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alipay.mobile.common.share.ShareContent;
import com.app.shanghai.metro.R;

/**
 * Bottom sheet with the share channels (WeChat chat, WeChat moments, more) for one ShareContent.
 * A channel tap shares through ShareHelper and reports the result; cancel reports a failed share.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private final ShareContent shareContent;
    private final ShareHelper shareHelper;
    /**
     * Optional. When it is null, results go nowhere.
     */
    private ShareDialogListener listener;

    public ShareDialog(Context context, ShareContent shareContent) {
        super(context, R.style.ShareDialog);
        this.shareContent = shareContent;
        this.shareHelper = new ShareHelper(context);
    }

    public void setListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        // getWindow can return null; the sheet then keeps the default window layout.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_timeline).setOnClickListener(this);
        findViewById(R.id.tv_share_more).setOnClickListener(this);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before sharing, so the sheet is gone whatever the chosen channel does next.
        dismiss();
        String channel;
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            channel = ShareHelper.CHANNEL_WECHAT;
        } else if (id == R.id.tv_share_timeline) {
            channel = ShareHelper.CHANNEL_TIMELINE;
        } else if (id == R.id.tv_share_more) {
            channel = ShareHelper.CHANNEL_SYSTEM;
        } else {
            // Any other id, which in this layout is cancel, reports failure with an empty channel
            // and shares nothing.
            if (listener != null) {
                listener.shareListener(false, "");
            }
            return;
        }
        // Set on every tap, adapting the dialog listener to ShareHelper's interface; a null
        // listener leaves ShareHelper with none.
        shareHelper.setListener(listener == null ? null : listener::shareListener);
        shareHelper.share(shareContent, channel);
    }

    public interface ShareDialogListener {
        void shareListener(boolean success, String channel);
    }
}
