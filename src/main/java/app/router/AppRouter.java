/*
 * Static entry points that open app screens by ARouter path, passing extras such as the caller's
 * source as "f" or a page address as "url". Most methods build a path and navigate at once.
 * openWxMini and openActivityImage build a full scheme URI instead, and openUri dispatches any
 * URI, turning web-page URIs into a call to openWebWithBean. openActivityImage acts only when
 * UserSession.ensureLoggedIn returns true.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.user.UserSession;
import app.share2.UrlEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.bean.BaseWebBean;

public class AppRouter {

    public static void openLogin() {
        ARouter.getInstance().build("/app/login").navigation();
    }

    public static void openLoginWithUrl(String url) {
        ARouter.getInstance().build("/app/login")
                .withString("url", url).navigation();
    }

    public static void openMain() {
        ARouter.getInstance().build("/app/main").navigation();
    }

    public static void openMileageRecord(String from) {
        ARouter.getInstance().build("/app/mileageRecord")
                .withString("f", from).navigation();
    }

    public static void openSetting() {
        ARouter.getInstance().build("/app/setting").navigation();
    }

    public static void openSign(String from) {
        ARouter.getInstance().build("/app/sign")
                .withString("f", from).navigation();
    }

    public static void openUserNameRegister(Activity activity, int requestCode) {
        // Navigating with an activity and requestCode lets that activity receive the result in
        // onActivityResult.
        ARouter.getInstance().build("/app/userNameRegister").navigation(activity, requestCode);
    }

    public static void openToutiao(String from) {
        ARouter.getInstance().build("/app/reward/video/toutiao")
                .withString("f", from).navigation();
    }

    public static void openWebWithBean(String url, String from, BaseWebBean bean) {
        ARouter.getInstance().build("/app/web")
                .withString("url", url)
                .withString("f", from)
                .withParcelable("bean", bean)
                .navigation();
    }

    /**
     * The argument order is (from, url), the reverse of openWebWithBean's (url, from).
     */
    public static void openWeb(String from, String url) {
        ARouter.getInstance().build("/app/web")
                .withString("url", url)
                .withString("f", from)
                .navigation();
    }

    public static void openWxMini() {
        String id = "gh_YOUR_MINI_PROGRAM_ID";    // 原始 id gh_ 开头
        // The token and app id are joined into this inner path, which is then passed through
        // UrlEncoder.encode and appended as the single path value of the outer URI.
        String path = "pages/werun/main?" +
                "auth=" + UserSession.INSTANCE.getToken() +
                "&appId=" + "YOUR_WECHAT_APP_ID";
        String sub = UrlEncoder.encode(path);
        String uri = "mileage://app.example/app/wxmini?id=" + id + "&type=release&path=" + sub;
        Uri miniUri = Uri.parse(uri);
        ARouter.getInstance()
                .build(miniUri).navigation();
    }

    public static void openActivityImage(String activityImage) {
        if (UserSession.INSTANCE.ensureLoggedIn()) {
            // Uri.encode escapes the image string, so characters such as & or ? in it stay inside
            // the f value.
            Uri uri = Uri.parse("mileage://app.example/app/activityImage?f=" + Uri.encode(activityImage));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MileageApplication.getAppContext().startActivity(intent);
        }
    }

    /**
     * The f argument is sent under the "url" extra key, not under "f".
     */
    public static void openBindPhone(String code, String f) {
        ARouter.getInstance().build("/app/bindPhone")
                .withString("code", code)
                .withString("url", f).navigation();
    }

    public static void openUri(Context context, Uri uri, String f, BaseWebBean bean) {
        // A null or empty URI is ignored and nothing is opened.
        if (uri == null || TextUtils.isEmpty(uri.toString())) return;
        // getBooleanQueryParameter with default false is true only when url is present and its
        // value is not "false" or "0". A /app/web URI without url therefore falls through to plain
        // ARouter navigation.
        if (!TextUtils.isEmpty(uri.toString()) && uri.toString().contains("/app/web")
                && uri.getBooleanQueryParameter("url", false)) {
            try {
                String url = uri.getQueryParameter("url");
                String js = uri.getQueryParameter("injectjs");
                // A bean supplied by the caller is reused, and its injectjs is overwritten, with
                // null when the URI has no injectjs.
                if (bean == null) {
                    bean = new BaseWebBean();
                }
                bean.setInjectjs(js);
                openWebWithBean(url, f, bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ARouter.getInstance().build(uri).navigation();
        }
    }


}
