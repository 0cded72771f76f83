/*
 * Sends WeChat share requests for links and images, either to a friend chat or to the timeline.
 * register must run first: it creates and registers the static IWXAPI and stores the WxRespHandler
 * that later receives results. Each public share method gives its ShareCallback to that handler,
 * then serializes the JSON data into the request's transaction field. WeChat returns that
 * transaction in its response, and WxRespHandler parses it back. The result arrives only after the
 * app passes WeChat's intent to handleIntent.
 */
package share.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.share.ShareCallback;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WxShareHelper {

    /**
     * One handler is shared by all shares, so starting a new share replaces the listener of any
     * share still pending.
     */
    public static WxRespHandler respHandler;

    public static IWXAPI api;

    public static IWXAPI getApi() {
        return api;
    }

    public boolean isWxInstalled() {
        // api stays null until register is called, so calling this earlier throws.
        return api.isWXAppInstalled();
    }


    /**
     * 注册 Wx 实例
     */
    public static void register(Context context, String appId, WxRespHandler handler) {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        respHandler = handler;
    }

    /**
     * 分享链接(包含分享图片)到朋友圈
     *
     * @param mediaType   分享媒体类别：1 为视频，其他为网页
     * @param data        分享数据, 分享结果回调时会返回该参数
     * @param title       标题
     * @param desc        描述
     * @param thumbBmp    分享缩略图
     * @param linkUrl     链接url
     * @param shareResult 分享监听
     */
    public boolean shareLinkToTimeline(int mediaType, JSONObject data, String title, String desc, Bitmap thumbBmp, String linkUrl, ShareCallback shareResult) {
        respHandler.setOnShareRespListener(shareResult);
        // data.toString() becomes the transaction that WeChat echoes back; a null data object
        // throws here before anything is sent.
        return sendLink(mediaType, data.toString(), SendMessageToWX.Req.WXSceneTimeline, title, desc, thumbBmp, linkUrl);
    }

    /**
     * 分享图片到朋友圈
     *
     * @param data     分享数据, 分享结果回调时会返回该参数
     * @param imageBmp 分享的图片
     */
    public void shareImageToTimeline(JSONObject data, Bitmap imageBmp, ShareCallback shareResult) {
        respHandler.setOnShareRespListener(shareResult);
        // The image methods discard the boolean from sendReq, so the caller cannot tell whether
        // the request was handed over.
        sendImage(data.toString(), SendMessageToWX.Req.WXSceneTimeline, imageBmp);
    }

    /**
     * 分享链接(包含分享图片)给微信好友
     *
     * @param mediaType   分享媒体类别：1 为视频，其他为网页
     * @param data        分享数据, 分享结果回调时会返回该参数
     * @param title       标题
     * @param desc        描述
     * @param thumbBmp    分享缩略图
     * @param linkUrl     链接url
     * @param shareResult 分享监听
     */
    public boolean shareLinkToSession(int mediaType, JSONObject data, String title, String desc, Bitmap thumbBmp, String linkUrl, ShareCallback shareResult) {
        respHandler.setOnShareRespListener(shareResult);
        return sendLink(mediaType, data.toString(), SendMessageToWX.Req.WXSceneSession, title, desc, thumbBmp, linkUrl);
    }

    /**
     * 分享图片给微信好友
     *
     * @param data     分享数据, 分享结果回调时会返回该参数
     * @param imageBmp 分享的图片
     */
    public void shareImageToSession(JSONObject data, Bitmap imageBmp, ShareCallback shareResult) {
        respHandler.setOnShareRespListener(shareResult);
        sendImage(data.toString(), SendMessageToWX.Req.WXSceneSession, imageBmp);
    }

    /**
     * 分享结果回调时需要调用此方法
     */
    public boolean handleIntent(Intent data) {
        // Returns the SDK's answer on whether the intent was a WeChat response; matching responses
        // are passed to respHandler.
        return api.handleIntent(data, respHandler);
    }


    public final boolean sendLink(int mediaType, String share, int scene, String title, String desc, Bitmap thumbBmp, String linkUrl) {
        WXMediaMessage.IMediaObject mediaObject;
        // mediaType 1 sends linkUrl as a video URL; 0 and every other value send it as a web page
        // URL.
        switch (mediaType) {
            case 0:
                mediaObject = new WXWebpageObject();
                ((WXWebpageObject) mediaObject).webpageUrl = linkUrl;
                break;
            case 1:
                mediaObject = new WXVideoObject();
                ((WXVideoObject) mediaObject).videoUrl = linkUrl;
                break;
            default:
                mediaObject = new WXWebpageObject();
                ((WXWebpageObject) mediaObject).webpageUrl = linkUrl;
        }
        WXMediaMessage message = new WXMediaMessage(mediaObject);
        message.title = title;
        message.description = desc;
        message.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        req.transaction = share;
        // The boolean only says whether the request reached WeChat, not whether the share
        // succeeded; the outcome comes later through respHandler.
        return api.sendReq(req);
    }

    public final void sendImage(String share, int scene, Bitmap imagePic) {
        WXImageObject imageObject = new WXImageObject(imagePic);

        // Image shares set no title, description or thumbnail.
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        req.transaction = share;
        api.sendReq(req);
    }

}
