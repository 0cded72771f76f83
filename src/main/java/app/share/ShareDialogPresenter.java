/*
 * Shows the share dialog for an Activity or a Fragment. ShareBuilder collects the share content,
 * channels and listeners. build() passes the builder to the constructor, which reuses the fragment
 * tagged "share" or creates one, gives it a presenter built from the builder, and adds it if it is
 * not attached yet. A static result listener, set through setResultListener, is appended to the
 * builder's callbacks each time a dialog is built, so it applies to every later dialog until it is
 * replaced.
 */
package app.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import share.ui.SharePresenter;

import com.lordara.mileage.share.ui.ShareDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分享弹窗
 */
public class ShareDialogPresenter {

    /**
     * Shared by all dialogs and kept until setResultListener runs again; a null value is skipped
     * by addCallback.
     */
    public static ShareResultListener resultListener;

    public ShareDialogPresenter(Object object, ShareBuilder builder, ShareUtils utils) {
        this(object, builder);
    }

    /**
     * 设置结果回调(外部使用返回结果的回调)
     *
     * @param readyListener  ready的监听器
     * @param resultListener 结果的监听
     */
    public static void setResultListener(ReadyListener readyListener, ShareResultListener resultListener) {
        // onReady runs before the new listener is stored, so any code it triggers still sees the
        // previous listener.
        readyListener.onReady();//执行被监听的方法
        ShareDialogPresenter.resultListener = resultListener;
    }

    public ShareDialogPresenter(Object object, ShareBuilder builder) {
        FragmentManager fragmentManager;
        // An Activity is cast to AppCompatActivity to reach the support FragmentManager; any other
        // object is treated as a Fragment and uses its child manager.
        if (object instanceof Activity) {
            fragmentManager = ((AppCompatActivity) object).getSupportFragmentManager();
        } else {
            fragmentManager = ((Fragment) object).getChildFragmentManager();
        }
        // Looking up the tag "share" first keeps repeated calls from stacking a second dialog; an
        // existing dialog just gets a new presenter.
        ShareDialogFragment fragment = (ShareDialogFragment) fragmentManager.findFragmentByTag("share");
        if (fragment == null) {
            fragment = ShareDialogFragment.newInstance();
        }
        // The static listener joins the builder's callbacks before the presenter is made from the
        // builder; each build on the same builder appends it again.
        builder.addCallback(resultListener);
        fragment.setPresenter(new SharePresenter(fragment, builder));
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, "share");
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, but the add is lost if that state is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 分享结果的监听回调
     */
    public interface ShareResultListener {
        void onShareResult(boolean share, int code, JSONObject jsonObject, String object);
    }

    /**
     * 分享的进度监听回调
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * 执行的ready回调 的监听回调
     */
    public interface ReadyListener {
        void onReady();
    }

    /**
     * 分享窗口的构造类
     */
    public static class ShareBuilder {

        /**
         * Holds the Fragment or Activity given to the constructor; build() hands it to
         * ShareDialogPresenter to pick the FragmentManager.
         */
        public Object context;// 上下文的持有对象
        public int platform;
        public String from;
        public String summary;
        public String linkTitle;
        public String linkUrl;
        public String iconUrl;
        /**
         * id, type, titleRes, iconRes, qrCode and progressListener have getters but no setters, so
         * they keep their defaults unless the public fields are set directly.
         */
        public String id;
        public String description;
        public String title;
        public String type;
        public int titleRes;
        public int iconRes;
        public boolean showCopy = true;
        public boolean showProgress = true;
        public Bitmap qrCode;
        public Bitmap thumbnail;
        public DialogInterface.OnDismissListener dismissListener;
        public ProgressListener progressListener;
        /**
         * channels and callbacks start empty rather than null, so their getters return lists ready
         * to use.
         */
        public List<Integer> channels = new ArrayList<>();
        public List<ShareResultListener> callbacks = new ArrayList<>();

        public ShareBuilder(Fragment fragment) {
            context = fragment;
        }

        public ShareBuilder(Activity activity) {
            context = activity;
        }

        /**
         * 设置分享的类型
         *
         * @param platform 分享的类型
         */
        public ShareBuilder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public ShareBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public ShareBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public ShareBuilder setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public ShareBuilder setThumbnail(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        /**
         * 添加分享渠道
         *
         * @param models 渠道的id
         */
        public ShareBuilder addChannels(Integer... models) {
            // A null or empty argument leaves the list untouched; otherwise ids are appended in
            // order, duplicates included, and a null list is recreated first.
            if (models != null && models.length != 0) {
                if (channels == null) {
                    channels = new ArrayList<>();
                }
                for (int i = 0; i < models.length; i++) {
                    channels.add(models[i]);
                }
            }
            return this;
        }

        /**
         * Null callbacks are ignored, so the static resultListener can be passed in even while it
         * is unset.
         */
        public ShareBuilder addCallback(ShareResultListener callback) {
            if (callback != null) {
                callbacks.add(callback);
            }
            return this;
        }

        public ShareBuilder setDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * 创建分享弹窗
         */
        public ShareDialogPresenter build() {
            // Building shows the dialog as a side effect; the returned ShareDialogPresenter has no
            // instance state.
            return new ShareDialogPresenter(context, this, null);
        }

        public String getSummary() {
            return summary;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public Bitmap getThumbnail() {
            return thumbnail;
        }

        public int getPlatform() {
            return platform;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public ShareBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public List<ShareResultListener> getCallbacks() {
            // Returns the live list, so a caller's changes affect this builder.
            return callbacks;
        }

        public List<Integer> getChannels() {
            return channels;
        }

        public DialogInterface.OnDismissListener getDismissListener() {
            return dismissListener;
        }

        public String getFrom() {
            return from;
        }

        public String getId() {
            return id;
        }

        public Bitmap getQrCode() {
            return qrCode;
        }

        public boolean isShowCopy() {
            return showCopy;
        }

        public ProgressListener getProgressListener() {
            return progressListener;
        }

        public String getType() {
            return type;
        }
    }
}
