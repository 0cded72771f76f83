/*
 * A confirm dialog with a title, a content area and cancel and confirm buttons, configured through
 * its nested Builder. Builder.show creates the fragment, hands it the builder and adds it through
 * the activity's fragment manager. onCreateView inflates the layout and finds the views,
 * onViewCreated applies the settings, onStart sizes the window and sets cancel behavior, and
 * onDismiss reports closing. The builder is shared by reference, so each callback reads its
 * current fields.
 */
package com.lordara.commonlibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.core.base.util.DensityUtils;

import com.lordara.commonlibrary.R;

public class CancelSureDialog extends DialogFragment {

    /**
     * The inflated root view; this is also the view passed to every listener.
     */
    public View mView;
    public TextView mTvTitle, mTvContent, mTvCancel, mTvSure;
    public FrameLayout mLayoutContent;
    public View mDivider;

    /**
     * Set only by Builder.show. Any instance created another way has no builder and dismisses
     * itself in onViewCreated.
     */
    public Builder mBuilder;

    public interface OnButtonClickListener {

        /**
         * view is the dialog's root view, not the button that was clicked.
         */
        void onClick(DialogFragment dialog, View view);

    }

    public interface OnViewCreatedListener {

        /**
         * Receives the dialog's root view once all builder settings have been applied.
         */
        void onViewReady(View customContent);

    }

    public interface OnDismissListener {

        /**
         * customContent receives the dialog's root view.
         */
        void onDismiss(DialogFragment dialog, View customContent);

    }

    private void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_cancel_sure, container, false);
        initView(mView);
        return mView;
    }

    private void initView(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mLayoutContent = view.findViewById(R.id.layout_content);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mDivider = view.findViewById(R.id.divider);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBuilder != null) {
            // The listener is read at dismissal time, so one set on the builder after show still
            // fires.
            if (Builder.getDismissListener(mBuilder) != null) {
                Builder.getDismissListener(mBuilder).onDismiss(this, mView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // 设置 dialog 的宽高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less twice DensityUtils.dp2px(48). If that returns 144 on a
        // 1080-pixel screen, the width is 1080 - 288 = 792. The height wraps the content.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 48.0F) * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //设置点击外部是否屏蔽 取消
        if (mBuilder != null) {
            // Without a builder, the platform's default cancel behavior stays in place.
            dialog.setCanceledOnTouchOutside(Builder.getCanceledOnTouchOutside(mBuilder));
            dialog.setCancelable(Builder.getCancelable(mBuilder));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBuilder != null) {
            apply(mBuilder);
        } else {
            // A dialog created without show, such as one restored by the fragment manager, has
            // nothing to display and closes itself.
            dismissAllowingStateLoss();
        }
    }

    private void apply(Builder builder) {
        //title
        CharSequence title = Builder.getTitle(builder);
        // A null or empty title hides the title row rather than showing a blank line.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        //content
        if (Builder.getContentLayoutId(mBuilder) != 0) {
            // Content goes by priority: a layout id first, then a custom view, then the message.
            // If none of them is set, the content area is hidden. For example, a layout id of 0
            // with contentView set uses the view.
            mLayoutContent.removeAllViews();
            // Passing mLayoutContent as the root attaches the inflated layout to it directly.
            View.inflate(getContext(), Builder.getContentLayoutId(mBuilder), mLayoutContent);
        } else if (Builder.getContentView(mBuilder) != null) {
            mLayoutContent.removeAllViews();
            mLayoutContent.addView(Builder.getContentView(mBuilder));
        } else if (TextUtils.isEmpty(Builder.getMessage(builder))) {
            mLayoutContent.setVisibility(View.GONE);
        } else {
            mLayoutContent.setVisibility(View.VISIBLE);
            mTvContent.setText(Builder.getMessage(builder));
        }
        // Gravity is applied to the text view in every branch, even when a custom layout or view
        // has replaced the content.
        mTvContent.setGravity(mBuilder.gravity);
        //button
        if (!TextUtils.isEmpty(Builder.getCancelText(mBuilder))) {
            // Labels change only for non-empty text, so an empty or null value keeps the label
            // from the layout file.
            mTvCancel.setText(Builder.getCancelText(mBuilder));
        }
        if (!TextUtils.isEmpty(Builder.getSureText(mBuilder))) {
            mTvSure.setText(Builder.getSureText(mBuilder));
        }
        // Hiding cancel also hides the divider, so the confirm button stands alone.
        if (!Builder.getShowCancel(mBuilder)) {
            mTvCancel.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        }
        mTvCancel.setOnClickListener(view -> {
            // Dismissal is requested before the listener runs, and it does not throw if state was
            // already saved.
            if (Builder.getDismissOnCancel(mBuilder)) {
                dismissAllowingStateLoss();
            }
            if (Builder.getCancelListener(mBuilder) != null) {
                Builder.getCancelListener(mBuilder).onClick(CancelSureDialog.this, mView);
            }
        });
        mTvSure.setOnClickListener(view -> {
            if (Builder.getDismissOnSure(mBuilder)) {
                dismissAllowingStateLoss();
            }
            if (Builder.getSureListener(mBuilder) != null) {
                Builder.getSureListener(mBuilder).onClick(CancelSureDialog.this, mView);
            }
        });
        // This runs last, so the listener sees the fully configured view and can override any of
        // it.
        if (Builder.getOnViewCreatedListener(mBuilder) != null) {
            Builder.getOnViewCreatedListener(mBuilder).onViewReady(mView);
        }
    }

    /**
     * Holds every option as a public field with declared defaults. Fields without a setter, such
     * as contentView, gravity or showCancel, are assigned directly. The static getters read the
     * same fields.
     */
    public static class Builder {

        public FragmentActivity activity;
        public CharSequence title;
        public CharSequence message;
        /**
         * These default labels apply unless setCancelText or setSureText replaces them.
         */
        public CharSequence cancelText = "取消";
        public CharSequence sureText = "确定";
        public OnButtonClickListener sureListener;
        public OnButtonClickListener cancelListener;
        /**
         * By default, a touch outside does not close the dialog, but the back key does.
         */
        public boolean canceledOnTouchOutside = false;
        public boolean cancelable = true;
        public OnViewCreatedListener onViewCreatedListener;
        public boolean showCancel = true;
        public View contentView;
        public int contentLayoutId;
        public int gravity = Gravity.CENTER;
        /**
         * By default, both buttons dismiss the dialog before calling their listener.
         */
        public boolean dismissOnSure = true;
        public boolean dismissOnCancel = true;
        public OnDismissListener dismissListener;

        public static boolean getCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static OnViewCreatedListener getOnViewCreatedListener(Builder builder) {
            return builder.onViewCreatedListener;
        }

        public static boolean getDismissOnSure(Builder builder) {
            return builder.dismissOnSure;
        }

        public static OnButtonClickListener getSureListener(Builder builder) {
            return builder.sureListener;
        }

        public static boolean getDismissOnCancel(Builder builder) {
            return builder.dismissOnCancel;
        }

        public static OnButtonClickListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static int getContentLayoutId(Builder builder) {
            return builder.contentLayoutId;
        }

        public static View getContentView(Builder builder) {
            return builder.contentView;
        }

        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static CharSequence getSureText(Builder builder) {
            return builder.sureText;
        }

        public static boolean getShowCancel(Builder builder) {
            return builder.showCancel;
        }

        /**
         * The activity supplies the strings for the resource setters and the fragment manager used
         * by show.
         */
        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }


        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setSureText(@StringRes int textId) {
            // The resource is resolved at once, so the builder stores the text, not the id.
            this.sureText = activity.getString(textId);
            return this;
        }

        public Builder setTitle(@StringRes int textId) {
            this.title = activity.getString(textId);
            return this;
        }

        public Builder setCancelText(@StringRes int textId) {
            this.cancelText = activity.getString(textId);
            return this;
        }

        public Builder setSureListener(OnButtonClickListener sureListener) {
            this.sureListener = sureListener;
            return this;
        }

        public Builder setCancelListener(OnButtonClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
            this.onViewCreatedListener = onViewCreatedListener;
            return this;
        }

        public CancelSureDialog show() {
            // Each call creates and adds a new dialog. All such dialogs share this builder, so
            // later changes to its fields reach their callbacks.
            CancelSureDialog dialog = new CancelSureDialog();
            dialog.setBuilder(this);
            // The dialog is added under the tag "CancelSure" and committed allowing state loss, so
            // show can run after the activity has saved its state.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "CancelSure")
                    .commitAllowingStateLoss();
            return dialog;
        }
    }

}
