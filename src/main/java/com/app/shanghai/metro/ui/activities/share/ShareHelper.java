/*
 * Sends one ShareContent out and reports whether it was handed on. share uses the WeChat SDK for
 * the two WeChat channel names and a system chooser for any other value, null included. It then
 * calls the listener with that result and the channel string it was given. The WeChat path builds
 * a media message whose kind depends on what the content holds; the system path joins the texts
 * into one message.
 */
package com.app.shanghai.metro.ui.activities.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alipay.mobile.common.share.ShareContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a ShareContent to one channel: a WeChat chat, WeChat moments (through the WeChat SDK),
 * or the system share sheet. The listener hears whether the share was handed on, and to which
 * channel.
 */
public class ShareHelper {
    /**
     * Channel names that share compares against; a page passes the same values to shareToChannel.
     */
    public static final String CHANNEL_WECHAT = "Weixin";
    public static final String CHANNEL_TIMELINE = "WeixinTimeLine";
    public static final String CHANNEL_SYSTEM = "System";

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Context context;
    /**
     * Optional. When it is null, results are dropped.
     */
    private ShareListener listener;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void share(ShareContent content, String channel) {
        boolean handedOn;
        // Only these two exact strings go to WeChat; CHANNEL_SYSTEM, an unknown name or null all
        // fall through to the system sheet.
        if (CHANNEL_WECHAT.equals(channel) || CHANNEL_TIMELINE.equals(channel)) {
            // The flag picks the moments scene for the timeline channel and a chat for Weixin.
            handedOn = shareToWeChat(content, CHANNEL_TIMELINE.equals(channel));
        } else {
            handedOn = shareToSystem(content);
        }
        // The listener receives the channel string exactly as it was passed, null included.
        if (listener != null) {
            listener.shareListener(handedOn, channel);
        }
    }

    private boolean shareToWeChat(ShareContent content, boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        // Without the WeChat app installed, false is returned and nothing is sent.
        if (!api.isWXAppInstalled()) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage();
        message.title = content.getTitle();
        message.description = content.getContent();
        // The media kind follows a fixed order: a url gives a web page card, otherwise image bytes
        // give an image, otherwise the content text is sent. For example, with a title, url and
        // image all set, the result is a web page card and the image is unused.
        if (!TextUtils.isEmpty(content.getUrl())) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = content.getUrl();
            message.mediaObject = page;
        } else if (content.getImage() != null) {
            // Decodes the whole byte array; BitmapFactory returns null for bytes that are not an
            // image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(content.getImage(), 0, content.getImage().length);
            message.mediaObject = new WXImageObject(bitmap);
        } else {
            message.mediaObject = new WXTextObject(content.getContent());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds serve as the transaction id that tells requests apart.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq's result becomes the handed-on flag, meaning the request reached WeChat rather
        // than that the user finished sharing.
        return api.sendReq(req);
    }

    private boolean shareToSystem(ShareContent content) {
        // Joins the non-empty title, content and url with newlines and no leading newline. For
        // example, title "A" and url "u" with no content give "A\nu".
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content.getTitle())) {
            text.append(content.getTitle());
        }
        if (!TextUtils.isEmpty(content.getContent())) {
            text.append(text.length() > 0 ? "\n" : "").append(content.getContent());
        }
        if (!TextUtils.isEmpty(content.getUrl())) {
            text.append(text.length() > 0 ? "\n" : "").append(content.getUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, content.getTitle());
        // NEW_TASK lets the chooser start even when the context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        // Always true once the chooser has started; whether the user actually shares is not known
        // here.
        return true;
    }

    public interface ShareListener {
        void shareListener(boolean result, String channelId);
    }
}
