/*
 * Lists the share targets, each with a numeric id, a name string resource and an icon resource,
 * and looks those resources up by id.
 */
package app.share;

import com.lordara.mileage.share.R;

/**
 * 分享到平台的枚举类
 */
public enum SharePlatform {

    /**
     * 微信分享
     */
    WECHAT(1, R.string.share_wechat_session, R.mipmap.wechat_session),
    /**
     * 微信朋友圈
     */
    WECHAT_TIMELINE(2, R.string.share_wechat_timeline, R.mipmap.wechat_timeline),
    /**
     * qq的分享
     */
    QQ(3, R.string.share_qq_session, R.mipmap.qq_session),
    /**
     * 新浪的微博分享
     */
    SINA(4, R.string.share_sina_timeline, R.mipmap.sina_timeline),
    /**
     * 复制链接
     */
    COPY(5, R.string.share_copy_url, R.mipmap.copy_session);

    public int id;
    public int nameRes;
    public int iconRes;

    SharePlatform(int id, int nameRes, int iconRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    /**
     * Linear scan over values(); an id that matches no constant, such as 6, returns 0 instead of a
     * resource.
     */
    public static int getName(int id) {
        SharePlatform[] values = values();
        for (SharePlatform value : values) {
            if (value.getId() == id) {
                return value.nameRes;
            }
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Same lookup for the icon: id 2 returns the WECHAT_TIMELINE icon, and an unknown id returns
     * 0.
     */
    public static int getIconResource(int id) {
        SharePlatform[] values = values();
        for (SharePlatform value : values) {
            if (value.getId() == id) {
                return value.iconRes;
            }
        }
        return 0;
    }
}
