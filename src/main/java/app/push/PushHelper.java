/*
 * Sets up the push SDK and posts local notifications for push messages. initPush creates the
 * notification channel, initializes the SDK with its service classes, then binds device tags and
 * the user alias. showNotification builds a notification on that same channel and, when a url is
 * present, attaches a broadcast to GeTuiPushReceiver. The static counters notifyId and requestCode
 * are shared by every call and only grow.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.user.UserService;
import app.user.UserSession;
import app.util.AppInfoUtils;
import app.util.StringUtils;

import com.orhanobut.logger.Logger;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.bean.UserInfoBean;
import com.lordara.mileage.push.GeTuiIntentService;
import com.lordara.mileage.push.GeTuiPushReceiver;
import com.lordara.mileage.push.GeTuiPushService;
import com.zanlilife.say.R;

import java.util.HashMap;

/**
 * 管理给定推送的信息
 */
public class PushHelper {

    public static final String TAG = "b";

    /**
     * The package name doubles as the notification channel id: createChannel registers it and
     * showNotification builds with it, so the two must match on Android 8.0 and later.
     */
    public static final String packageName = MileageApplication.getAppContext().getPackageName();
    public static final String appName = MileageApplication.getAppContext().getString(R.string.app_name);

    /**
     * Incremented after each notification, so each one gets a new id and earlier ones are not
     * replaced; it wraps around on int overflow.
     */
    public static int notifyId = 0;// 通知id
    /**
     * Incremented per PendingIntent so each notification's broadcast has its own request code;
     * with FLAG_UPDATE_CURRENT, an equal request code and intent would overwrite an earlier
     * notification's extras.
     */
    public static int requestCode = 0;// 请求id

    /**
     * 显示通知的方法
     *
     * @param context 上下文
     * @param data    消息的数据
     */
    public static void showNotification(Context context, HashMap<String, String> data) {
        String url = data.get("url");
        String title = data.get("title");
        String content = data.get("content");

        Logger.d((Object) (TAG + "  handlePushMessage: " + url + "  " + title + "  " + content));

        NotificationManager notificationManager =
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager == null) {
            return;
        }

        Notification notification = new NotificationCompat.Builder(context, packageName)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .build();
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(context, GeTuiPushReceiver.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);

            // The url and title travel as extras to GeTuiPushReceiver when the notification is
            // tapped; without a url the notification has no tap action.
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestCode++, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;
        }

        notificationManager.notify(notifyId++, notification);
    }

    /**
     * 给推送绑定标签
     */
    public static void bindTags() {
        UserService userService = UserSession.INSTANCE;
        Context context = MileageApplication.getAppContext();
        String[] tagArray = new String[]{
            context.getString(R.string.tag_os_type),
            context.getString(R.string.tag_app_version, AppInfoUtils.getVersionName()),
            context.getString(R.string.tag_os_version, Build.VERSION.SDK_INT + ""),
            context.getString(R.string.tag_channel, AppInfoUtils.getChannel()),
            context.getString(R.string.tag_login, userService.isLoggedIn() ? "1" : "0")};

        // Each tag string becomes one Tag in the same order: OS type, app version, OS API level,
        // channel and login state as "1" or "0".
        Tag[] pushTags = new Tag[tagArray.length];

        for (int i = 0; i < tagArray.length; i++) {
            Tag tag = new Tag();
            tag.setName(tagArray[i]);
            pushTags[i] = tag;
        }
        // The current time in milliseconds is passed as the third argument, so each call sends a
        // different string; the int result is only logged.
        String format = System.currentTimeMillis() + "";
        int result = PushManager.getInstance().setTag(context, pushTags, format);
        Logger.d((Object) (TAG + "  bindTags: " + result));
    }

    /**
     * 初始化推送
     */
    public static void initPush() {
        createChannel();
        // 初始化sdk
        PushManager.getInstance().initialize(MileageApplication.getAppContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(MileageApplication.getAppContext(), GeTuiIntentService
            .class);

        // Tags and the alias are bound only after initialize and registerPushIntentService have
        // run.
        bindTags();

        bindAlias2();
    }

    /**
     * 创建频道
     */
    public static void createChannel() {
        NotificationManager notificationManager =
            ((NotificationManager) MileageApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager == null) {
            return;
        }
        // NotificationChannel exists only from API 26; on older versions nothing is created, and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 创建频道
            NotificationChannel notificationChannel = new NotificationChannel(packageName, appName, NotificationManager
                .IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 解绑推送别名
     */
    public static void unbindAlias() {
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        if (userInfo != null) {
            PushManager.getInstance().unBindAlias(MileageApplication.getAppContext(), userInfo.getId(), true);
        }
    }

    /**
     * 绑定推送别名
     */
    public static void bindAlias2() {
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        // Binding is skipped when there is no user info or its id is empty, so the alias is always
        // a stored user id.
        if (userInfo != null) {
            String id = userInfo.getId();
            if (!StringUtils.isEmpty(id)) {
                PushManager.getInstance().bindAlias(MileageApplication.getAppContext(), id);
            }
        }
    }
}
