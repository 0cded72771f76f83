/*
 * Produces the invitation poster and the link it points to. loadInvitationImage picks a
 * background, either the bundled image or one loaded through Glide, and each path ends in
 * drawInvitationCard, which paints a QR code for the given content on a white square over a copy
 * of that background. buildShareUrl separately forms the invite link from a comma-separated host
 * list in config, falling back to a fixed host. The chosen base lands in the static shareUrl,
 * which pickRandomHost also writes.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import app.config.bean.DomainBean;
import app.glide.GlideApp;
import app.common.QrCodeEncoder;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;
import app.util.AppInfoUtils;
import app.util.StringUtils;

import com.zanlilife.say.R;

public class InvitationCard {

    public interface ImageCallback {
        void onImageReady(Bitmap bitmap);
    }

    /**
     * 创建图片海报
     */
    public static Bitmap buildInvitationImage(Context context, Bitmap customBitmap, String qrCodeUrl) {
        return drawInvitationCard(context, customBitmap, qrCodeUrl);
    }

    /**
     * 根据url生成二维码并绘制到海报上
     */
    public static Bitmap drawInvitationCard(Context context, Bitmap bitmap, String content) {
        int qrSize = (int) context.getResources().getDimension(R.dimen.invitation_qrcode_size);
        int qrBgWhiteLeftPadding = (int) context.getResources().getDimension(R.dimen.invitation_qrcode_padding_left);
        int qrBgWhiteTopPadding = (int) context.getResources().getDimension(R.dimen.invitation_qrcode_padding_top);

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        // The poster has the background's size; RGB_565 holds no alpha channel.
        Bitmap imgResult = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(imgResult);
        canvas.drawBitmap(bitmap, 0, 0, null);

        int whiteEdgeSize = (int) context.getResources().getDimension(R.dimen.invitation_qrcode_white_edge_size);
        int bitmapWidth = qrSize + whiteEdgeSize;
        int bitmapHeight = qrSize + whiteEdgeSize;
        // The white square starts one edge width above and left of the QR, and its target rect
        // ends one edge width past it, so it is stretched to qrSize plus two edges: with qrSize
        // 200, edge 10 and left padding 50, white spans 40 to 260 and the QR 50 to 250.
        int bitmapPaddingLeft = qrBgWhiteLeftPadding - whiteEdgeSize;
        int bitmapPaddingTop = qrBgWhiteTopPadding - whiteEdgeSize;
        Bitmap qrBitmapBg = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        qrBitmapBg.eraseColor(Color.WHITE);
        canvas.drawBitmap(qrBitmapBg, new Rect(0, 0, qrBitmapBg.getWidth(), qrBitmapBg.getHeight()), new Rect(bitmapPaddingLeft, bitmapPaddingTop, qrBgWhiteLeftPadding + bitmapWidth, qrBgWhiteTopPadding + bitmapHeight), null);

        //生成二维码
        Bitmap qrBitmap = QrCodeEncoder.encode(content, qrSize, qrSize);
        canvas.drawBitmap(qrBitmap, new Rect(0, 0, qrBitmap.getWidth(), qrBitmap.getHeight()), new Rect(qrBgWhiteLeftPadding, qrBgWhiteTopPadding, qrBgWhiteLeftPadding + qrSize, qrBgWhiteTopPadding + qrSize), null);

        canvas.save();
        canvas.restore();

        return imgResult;
    }

    /**
     * 邀请链接
     */
    public static String shareUrl;

    public static String buildShareUrl(String inviteCode, String packageId) {

        //请求域名
        ConfigFetcher.INSTANCE.fetch((map, ex) -> {
        }, new String[]{"100012", "100120"});

        try {
            // If this lookup throws, shareUrl keeps its value from an earlier call; a missing or
            // empty domain makes pickRandomHost return null, and the fixed default is used below.
            DomainBean domainBean = ConfigManager.INSTANCE.getFirst("100012", DomainBean.class);
            String domainObjectStr = domainBean != null ? domainBean.getDomain() : "";
            shareUrl = pickRandomHost(domainObjectStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shareUrl = StringUtils.isEmpty(shareUrl) ? getDefaultUrl() : shareUrl;

        // Without an invite code only the package id is appended as f; otherwise the signed code
        // is URL-encoded into m before f.
        if (StringUtils.isEmpty(inviteCode)) {
            return shareUrl + "?f=" + packageId;
        } else {
            String inviteCodeSign = AppInfoUtils.sign(inviteCode);
            return shareUrl + "?m=" + Uri.encode(inviteCodeSign) + "&f=" + packageId;
        }
    }

    /**
     * 在域名中随机取任意一个域名使用
     */
    public static String pickRandomHost(String domain) {
        try {
            if (StringUtils.isEmpty(domain)) return null;
            String[] domains = domain.split(",");
            if (domains == null || domains.length <= 0) return null;
            int size = domains.length;
            // Math.random() is below 1, so the index stays within 0 to size - 1: for "a,b,c" and
            // 0.7 it is 2, giving "c" plus the entry path. A string of only commas splits to no
            // parts and yields null.
            int index = (int) (Math.random() * size);
            shareUrl = domains[index] + "/member-futures/taker/entry";
            return shareUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDefaultUrl() {
        return "https://api.invite-host.example" + "/member-futures/taker/entry";
    }

    public static void loadInvitationImage(Context context, String imageUrl, String qrCodeUrl, ImageCallback callback) {
        // The bundled image serves both as the fallback background and as the size Glide scales
        // the remote image to. With no URL, or if the request setup throws, the callback runs at
        // once on the calling thread; otherwise the Glide target calls it.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_invitation);

        if (!StringUtils.isEmpty(imageUrl)) {
            try {
                GlideApp.with(context)
                    .asBitmap()
                    .override(bitmap.getWidth(), bitmap.getHeight())
                    .load(imageUrl)
                    .into(new InvitationImageTarget(callback, context, qrCodeUrl, bitmap));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onImageReady(buildInvitationImage(context, bitmap, qrCodeUrl));
            }
        } else {
            callback.onImageReady(buildInvitationImage(context, bitmap, qrCodeUrl));
        }
    }
}
