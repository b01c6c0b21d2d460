/*
 * Shares images into a chat session through one process-wide IWXAPI. getInstance builds the single
 * instance lazily with double-checked locking, and the constructor creates and registers the API,
 * so only the Context of the first call is used. Both share methods wrap the image in a
 * WXImageObject inside a WXMediaMessage and pass it to sendReq. That method fills a
 * SendMessageToWX.Req with a time-based transaction id and the session scene, then sends it.
 */
package com.wb.em.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShare {

    private static final int THUMB_SIZE = 150;
    /**
     * volatile is what makes the double-checked locking hold, so another thread never sees a
     * half-built instance.
     */
    private static volatile WxShare wxShare;
    private final IWXAPI api;

    private WxShare(Context context) {
        // Runs at most once per process, so the API is created and registered only once.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static WxShare getInstance(Context context) {
        if (wxShare == null) {
            synchronized (WxShare.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (wxShare == null) {
                    wxShare = new WxShare(context);
                }
            }
        }
        return wxShare;
    }

    /**
     * 通过Bitmap发送到微信
     */
    public void shareImageBitmap(Bitmap imageBitmap) {
        if (imageBitmap == null) {
            return;
        }
        try {
            Log.e("share_debug", "size:" + imageBitmap.getByteCount());
            WXImageObject bmpObject = new WXImageObject(imageBitmap);
            WXMediaMessage msg = createWXMediaMessage();
            msg.mediaObject = bmpObject;
            // Always 150x150, so a non-square image is stretched in the thumbnail; filter false
            // means no smoothing.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, THUMB_SIZE, THUMB_SIZE, false);
            msg.setThumbImage(thumbBmp);
            // recycle comes after setThumbImage, so the scaled copy is still usable when it is
            // handed over; the caller's bitmap is not recycled.
            thumbBmp.recycle();
            sendReq(msg, "image");
        } catch (Exception e) {
            // Failures are only logged; the caller gets no signal.
            Log.e("share_debug", e.getMessage());
        }
    }

    /**
     * 通过本地图片路径发送到微信
     */
    public void shareImagePath(String imagePath) {
        // Unlike the bitmap variant, which returns quietly on null, a null or empty path throws.
        if (TextUtils.isEmpty(imagePath)) {
            throw new IllegalArgumentException("ShareImage imageUrl is not null");
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage mediaMessage = createWXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        sendReq(mediaMessage, "image");
    }

    private WXMediaMessage createWXMediaMessage() {
        return new WXMediaMessage();
    }

    private void sendReq(WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // Session scene means a chat conversation as the target.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // With "image" the id is "image" plus the current millis, for example "image12345"; null
        // gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
