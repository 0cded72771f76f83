/*
 * A centered confirm dialog filled from a Builder that holds the title, message, icon, button
 * labels, click handlers, an optional custom body and cancel rules. Builder.create makes the
 * dialog and attaches itself to it. Nothing is applied until onCreate runs on first show, which
 * inflates dialog_confirm, binds the views, sizes the window and then calls applyBuilder. Text,
 * icon and flags are read once at that point, while button listeners are looked up at click time.
 * A button with no listener just dismisses the dialog.
 */
package com.lordara.mileage.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.util.StringUtils;
import app.core.base.util.DensityUtils;

import butterknife.ButterKnife;

import com.zanlilife.say.R;

public class CustomConfirmDialog extends Dialog {

    public Context mDialogContext;
    /**
     * Must be set before onCreate. applyBuilder reads its fields directly, so a null builder
     * throws a NullPointerException.
     */
    public Builder mBuilder;

    public ImageView mIvHeader;
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvCancel;
    public TextView mTvSure;
    public LinearLayout mLayoutContent;

    public CustomConfirmDialog(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public CustomConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mDialogContext = context;
    }

    public static void attachBuilder(CustomConfirmDialog dialog, Builder builder) {
        dialog.setBuilder(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Needs setContentView first, because binding looks up the dialog_confirm views by id.
        ButterKnife.bind(this);
        initWindow();
        applyBuilder(mBuilder);
    }

    public final void applyBuilder(final Builder builder) {
        int iconRes = Builder.getIconRes(builder);
        // A zero or negative resource id hides the header instead of loading an image.
        if (iconRes <= 0) {
            mIvHeader.setVisibility(View.GONE);
        } else {
            mIvHeader.setVisibility(View.VISIBLE);
            mIvHeader.setImageResource(iconRes);
        }

        CharSequence title = Builder.getTitle(builder);
        if (StringUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }

        CharSequence content = Builder.getContent(builder);
        if (StringUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
        }

        mTvCancel.setText(Builder.getCancelText(builder));
        // When a listener is set, the dialog is not dismissed automatically; the listener receives
        // the dialog and must dismiss it itself.
        mTvCancel.setOnClickListener(view -> {
            if (Builder.getCancelListener(builder) != null) {
                Builder.getCancelListener(builder).onClick(this);
            } else {
                dismiss();
            }
        });

        mTvSure.setText(Builder.getSureText(builder));
        mTvSure.setOnClickListener(view -> {
            if (Builder.getSureListener(builder) != null) {
                Builder.getSureListener(builder).onClick(this);
            } else {
                dismiss();
            }
        });

        // The custom view replaces everything in layout_content. A view that already has a parent
        // would make addView throw.
        if (Builder.getCustomView(builder) != null) {
            mLayoutContent.removeAllViews();
            mLayoutContent.addView(Builder.getCustomView(builder));
        }

        // Both flags default to false, so the back key and outside taps do not close the dialog
        // unless the fields are changed.
        setCanceledOnTouchOutside(Builder.isCanceledOnTouchOutside(builder));
        setCancelable(Builder.isCancelable(builder));
    }

    public final void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public final void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams parameters = window.getAttributes();
        parameters.gravity = Gravity.CENTER;
        // Screen width minus dialog_margin on each side: a 1080px screen with a 24px margin gives
        // 1032px, truncated to int.
        parameters.width = (int) (DensityUtils.getDisplayMetrics().widthPixels
                - mDialogContext.getResources().getDimension(R.dimen.dialog_margin) * 2);
        parameters.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(parameters);
    }


    public static class Builder {

        public Context mContext;
        public CharSequence mTitle;
        public CharSequence mContent;
        /**
         * Default button labels, used unless these fields are changed.
         */
        public CharSequence mCancelText = "取消";
        public CharSequence mSureText = "确定";
        public int mIconRes;
        public OnButtonClickListener mSureListener;
        public OnButtonClickListener mCancelListener;
        public boolean mCancelable = false;
        public boolean mCanceledOnTouchOutside = false;
        public View mCustomView;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(@StringRes int titleRes) {
            // The string is resolved immediately, using the builder's context.
            mTitle = mContext.getString(titleRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setSureListener(OnButtonClickListener onSureClickListener) {
            mSureListener = onSureClickListener;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.mCustomView = customView;
            return this;
        }

        /**
         * Only builds the dialog and attaches the builder; the views are not inflated until the
         * dialog is shown.
         */
        public final CustomConfirmDialog create() {
            CustomConfirmDialog dialog = new CustomConfirmDialog(mContext);
            CustomConfirmDialog.attachBuilder(dialog, this);
            return dialog;
        }

        /**
         * Each call builds a new dialog from the same builder.
         */
        public void show() {
            create().show();
        }

        /**
         * Static getters that applyBuilder uses to read the builder's fields.
         */
        public static int getIconRes(Builder builder) {
            return builder.mIconRes;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.mTitle;
        }

        public static CharSequence getContent(Builder builder) {
            return builder.mContent;
        }

        public static CharSequence getCancelText(Builder builder) {
            return builder.mCancelText;
        }

        public static CharSequence getSureText(Builder builder) {
            return builder.mSureText;
        }

        public static OnButtonClickListener getSureListener(Builder builder) {
            return builder.mSureListener;
        }

        public static OnButtonClickListener getCancelListener(Builder builder) {
            return builder.mCancelListener;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.mCancelable;
        }

        public static boolean isCanceledOnTouchOutside(Builder builder) {
            return builder.mCanceledOnTouchOutside;
        }

        public static View getCustomView(Builder builder) {
            return builder.mCustomView;
        }
    }

    /**
     * Receives the dialog so a handler can dismiss it.
     */
    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }
}
