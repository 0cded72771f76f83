package app.share;

/**
 * 分享帮助类
 */
public class ShareUtils {
}
