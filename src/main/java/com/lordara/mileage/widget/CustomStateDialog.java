/*
 * Shows a centered, fixed-width dialog whose icon, title, message, button, close icons, optional
 * custom content and ad slot are all set through the nested Builder. Builder collects settings
 * through chained setters, and create() hands the builder to a new dialog through setBuilder. On
 * first show, onCreate inflates the layout, binds the view fields, sizes the window and then
 * applies the stored builder to the views. The ad loaded into the ad container is destroyed when
 * the dialog leaves its window.
 */
package com.lordara.mileage.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.util.StringUtils;
import app.core.base.util.DensityUtils;

import app.ad.feed.ExpressAdManager;

import butterknife.ButterKnife;

import com.zanlilife.say.R;

public class CustomStateDialog extends Dialog {

    public Context context;

    public Builder builder;

    /**
     * Loads the ad into mLayoutAdContainer in applyBuilder and is destroyed in
     * onDetachedFromWindow, with one instance per dialog.
     */
    public ExpressAdManager adHelper = new ExpressAdManager();

    /**
     * Screen width minus the dialog_margin dimension on each side. For example, a 1080 px screen
     * with a 48 px margin gives 1080 - 96 = 984 px. It is used both as the window width and as the
     * width passed to the ad loader.
     */
    public int dialogWidth;

    /**
     * These view fields stay null until ButterKnife.bind in onCreate fills them from the inflated
     * layout.
     */
    public ImageView mIvHeader;

    public TextView mTvTitle;

    public TextView mTvContent;

    public TextView mTvBtn;

    public LinearLayout mLayoutContent;

    public ImageView mIvCloseRightTop;

    public RelativeLayout mLayoutAdContainer;

    public ImageView mIvCloseBottom;

    public CustomStateDialog(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public CustomStateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Assigned only here at construction, so the value is fixed for the dialog's lifetime.
        dialogWidth =
                (int) (DensityUtils.getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dialog_margin) * 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the ids exist, and applyBuilder must run after
        // binding because it writes to the bound views. The builder must already be set through
        // setBuilder, which Builder.create does.
        setContentView(R.layout.dialog_custom_state);
        ButterKnife.bind(this);
        updateWindowLayout();
        applyBuilder(builder);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the ad once the dialog's window is gone, so dismissing the dialog releases it.
        adHelper.destroyAd();
    }

    /**
     * Pushes every builder setting onto the bound views, where empty or missing values hide the
     * matching view.
     */
    public final void applyBuilder(final Builder builder) {
        final int iconResId = Builder.getIconResId(builder);
        // Zero, the field default when no icon was set, or any negative id hides the header image.
        if (iconResId <= 0) {
            mIvHeader.setVisibility(View.GONE);
        } else {
            mIvHeader.setVisibility(View.VISIBLE);
            mIvHeader.setImageResource(iconResId);
        }
        final CharSequence title = Builder.getTitle(builder);
        if (StringUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        // The message is always set, even when null, and its view is never hidden.
        mTvContent.setText(Builder.getMessage(builder));
        final CharSequence buttonText = Builder.getButtonText(builder);
        if (StringUtils.isEmpty(buttonText)) {
            mTvBtn.setVisibility(View.GONE);
        } else {
            mTvBtn.setVisibility(View.VISIBLE);
            mTvBtn.setText(buttonText);
        }

        // A custom listener receives this dialog and must dismiss it itself if it wants the dialog
        // to close. Without a listener, the button simply dismisses.
        mTvBtn.setOnClickListener(view -> {
            if (Builder.getButtonListener(builder) != null) {
                Builder.getButtonListener(builder).onClick(CustomStateDialog.this);
            } else {
                dismiss();
            }
        });
        mIvCloseBottom.setVisibility(Builder.getShowCloseBottom(builder) ? View.VISIBLE : View.GONE);
        mIvCloseBottom.setOnClickListener(v -> dismiss());

        mIvCloseRightTop.setVisibility(Builder.getShowCloseRightTop(builder) ? View.VISIBLE : View.GONE);
        mIvCloseRightTop.setOnClickListener(v -> dismiss());
        // A custom view replaces whatever the layout put in the content area. Without one, the
        // layout's own children stay.
        if (Builder.getContentView(builder) != null) {
            mLayoutContent.removeAllViews();
            mLayoutContent.addView(Builder.getContentView(builder));
        }
        // Both values default to false in Builder, so by default neither the back key nor an
        // outside touch closes the dialog.
        setCanceledOnTouchOutside(Builder.getCanceledOnTouchOutside(builder));
        setCancelable(Builder.getCancelable(builder));
        // A null listener here clears any earlier dismiss listener.
        setOnDismissListener(Builder.getDismissListener(builder));
        if (Builder.getShowAd(builder)) {
            adHelper.loadAd(Builder.getActivity(this.builder), mLayoutAdContainer, dialogWidth);
        }
    }

    public final void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Centers the window, fixes its width to dialogWidth and lets its height follow the content.
     */
    public final void updateWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = dialogWidth;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attrs);
    }

    /**
     * Callback for the main button, which gets the dialog so the handler can dismiss it or keep it
     * open.
     */
    public interface ButtonClickListener {
        void onClick(Dialog dialog);
    }

    /**
     * Holds settings until create(), and the dialog reads them back in applyBuilder through the
     * static getters.
     */
    public static class Builder {

        public Activity activity;
        public CharSequence title;
        public int iconResId;
        public CharSequence message;
        public CharSequence buttonText;
        /**
         * By default the bottom close icon and the ad are shown, the top-right close icon is
         * hidden, and the dialog cannot be cancelled.
         */
        public boolean showCloseBottom = true;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;
        public ButtonClickListener buttonListener;
        public boolean showAd = true;
        public View contentView;
        public DialogInterface.OnDismissListener dismissListener;
        public String tag;

        public boolean showCloseRightTop;

        /**
         * The activity supplies strings for the int setters and is passed to the ad loader, so
         * those paths need it to be non-null.
         */
        public Builder(Activity activity, String tag) {
            this.activity = activity;
            this.tag = tag;
        }

        public Builder setTitle(@StringRes int titleId) {
            this.title = activity.getString(titleId);
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            this.message = activity.getString(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonTextId) {
            this.buttonText = activity.getString(buttonTextId);
            return this;
        }

        public Builder setButtonListener(ButtonClickListener buttonListener) {
            this.buttonListener = buttonListener;
            return this;
        }

        public Builder setShowCloseRightTop(boolean showCloseRightTop) {
            this.showCloseRightTop = showCloseRightTop;
            return this;
        }

        public Builder setShowCloseBottom(boolean showCloseBottom) {
            this.showCloseBottom = showCloseBottom;
            return this;
        }

        /**
         * Each call builds a new dialog that shares this builder. Setter changes made before that
         * dialog's first onCreate are still picked up.
         */
        public CustomStateDialog create() {
            CustomStateDialog dialog = new CustomStateDialog(activity);
            dialog.setBuilder(this);
            return dialog;
        }

        /**
         * Creates and shows a fresh dialog on every call, so calling it twice shows two dialogs.
         */
        public void show() {
            create().show();
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Static accessors used by applyBuilder, each reading one field straight from the given
         * builder.
         */
        public static int getIconResId(Builder builder) {
            return builder.iconResId;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getButtonText(Builder builder) {
            return builder.buttonText;
        }

        public static ButtonClickListener getButtonListener(Builder builder) {
            return builder.buttonListener;
        }

        public static boolean getShowAd(Builder builder) {
            return builder.showAd;
        }

        public static boolean getShowCloseBottom(Builder builder) {
            return builder.showCloseBottom;
        }

        public static boolean getShowCloseRightTop(Builder builder) {
            return builder.showCloseRightTop;
        }

        public static View getContentView(Builder builder) {
            return builder.contentView;
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static boolean getCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }
    }
}
