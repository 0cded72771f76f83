/*
 * Holds one share's content, taken from a ShareBuilder, and sends it through the WeChat or QQ
 * helpers. init must run before share: it creates both helpers, records whether each app is
 * installed, and, when an icon url is given, starts a Glide load that fills qrCode through
 * ShareBitmapTarget. share sends a link or a local image depending on whether a thumbnail is set,
 * and defers non-QQ link shares until the icon has loaded.
 */
package app.share.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.glide.GlideApp;
import app.share.ShareCallback;
import app.share.ShareDialogPresenter;
import app.share.SharePlatform;
import share.sdk.QqShareHelper;
import share.sdk.WxShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享的实现类
 */
public class SharePresenter implements ShareView {

    /**
     * Requested width and height in pixels for the icon load, so 300 asks for a 300 by 300 bitmap.
     */
    public static int imageSize = 300;
    public JSONObject extraData = new JSONObject();// 分享携带的内容

    public String linkUrl;// 分享的链接
    public String linkTitle;
    public String summary;// 摘要
    public String shareId;// 分享的页面
    public String iconUrl;// 图标的地址
    public Bitmap thumbnail;// 分享的图片
    public Bitmap qrCode;// 编码的图片
    public Activity activity;
    public WxShareHelper shareHelper;// 微信分享的工具
    public QqShareHelper platformHelper;// qq分享的工具类
    /**
     * Set from the WeChat helper, while supported holds the QQ helper's check; isAppInstalled and
     * isSupported return them.
     */
    public boolean appInstalled;// app是否安装

    public final int titleRes;// 标题的资源文件
    /**
     * pendingType, pendingCallback and pendingListener hold a share deferred by share(), and
     * ShareBitmapTarget reads them once the image is ready.
     */
    public int pendingType;// 分享的类型
    public boolean imageLoading;// 是否正在加载图片
    public boolean supported;// 是否支持
    public ShareActionListener pendingCallback;// 活动事件的回调
    public ShareCallback pendingListener;

    /**
     * 构造器完成shareId 地址等内容的赋值
     */
    public SharePresenter(ShareDialogPresenter.ShareBuilder builder) {
        String from = builder.getFrom();
        shareId = builder.getId();//获取分享的id
        String type = builder.getType();
        try {
            // org.json drops a key whose value is null, so a missing id, from or type is left out
            // of extraData.
            extraData.put("id", shareId);
            extraData.put("from", from);
            extraData.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        linkUrl = builder.getLinkUrl();// 赋值分享的链接
        linkTitle = builder.getLinkTitle();

        titleRes = builder.getTitleRes();// 标题的资源文件

        // A 600-character link title keeps its first 512 characters; summary is capped the same way
        // at 1024.
        if (!TextUtils.isEmpty(linkTitle) && linkTitle.length() > 512) {// 超过512个字符时截断
            linkTitle = linkTitle.substring(0, 512);
        }
        summary = builder.getSummary();
        if (!TextUtils.isEmpty(summary) && summary.length() > 1024) {
            summary = summary.substring(0, 1024);
        }
        thumbnail = builder.getThumbnail();
        iconUrl = builder.getIconUrl();
        qrCode = builder.getQrCode();
    }

    /**
     * 传入的activity
     */
    @Override
    public void init(Activity activity) {
        this.activity = activity;

        shareHelper = new WxShareHelper();
        platformHelper = new QqShareHelper(activity);
        appInstalled = shareHelper.isWxInstalled();
        supported = platformHelper.isQqInstalled();

        // With an icon url, qrCode is replaced when the load ends, even if the builder supplied
        // one; without a url, a builder-supplied qrCode is kept.
        if (!TextUtils.isEmpty(iconUrl)) {
            imageLoading = true;

            // 加载图片，完成后回到ShareBitmapTarget
            GlideApp.with(activity)
                .asBitmap()
                .load(iconUrl)
                .override(imageSize, imageSize)
                .copy()
                .into(new ShareBitmapTarget(this));

        } else if (qrCode == null) {
            qrCode = BitmapFactory.decodeResource(activity.getResources(), 0);
        }
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    @Override
    public boolean isAppInstalled() {
        return appInstalled;
    }

    @Override
    public void share(int platform, ShareActionListener completion, ShareCallback callback) {
        // QQ shares the icon url rather than qrCode, so only other platforms wait; a thumbnail
        // also skips the wait, because image shares do not use qrCode.
        if (SharePlatform.QQ.getId() != platform && imageLoading && (thumbnail == null)) {
            pendingType = platform;
            pendingCallback = completion;
            pendingListener = callback;
            return;
        }

        // With neither a link nor a thumbnail there is nothing to share, so the completion fires
        // at once with extraData and no helper is called.
        if (TextUtils.isEmpty(linkUrl) && thumbnail == null) {
            completion.onComplete(this, extraData);
            return;
        }

        // Cases 1, 2 and 3 match the WECHAT, WECHAT_TIMELINE and QQ ids; any other id, such as 5
        // for COPY, sends nothing but still reaches the completion below.
        switch (platform) {
            case 1://微信好友
                if (shareHelper != null) {
                    if (thumbnail == null) {
                        shareHelper.shareLinkToSession(titleRes, extraData, linkTitle, summary, qrCode, linkUrl, callback);
                    } else {
                        shareHelper.shareImageToSession(extraData, thumbnail, callback);
                    }
                }
                break;

            case 2://朋友圈
                if (shareHelper != null) {
                    if (thumbnail == null) {
                        shareHelper.shareLinkToTimeline(titleRes, extraData, linkTitle, summary, qrCode, linkUrl, callback);
                    } else {
                        shareHelper.shareImageToTimeline(extraData, thumbnail, callback);
                    }
                }
                break;

            case 3://Qq
                if (platformHelper != null) {
                    if (thumbnail == null) {
                        platformHelper.shareLink(titleRes, extraData, linkTitle, summary, iconUrl, linkUrl, callback);
                    } else {
                        platformHelper.shareLocalImage(extraData, thumbnail, shareId, callback);
                    }
                }
                break;

            default:
                //目前还不支持的
                break;
        }
        // 通知分享操作已完成
        completion.onComplete(this, extraData);
    }
}
