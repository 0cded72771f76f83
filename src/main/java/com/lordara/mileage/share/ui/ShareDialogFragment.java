/*
 * A bottom dialog that serves as the view of a SharePresenter. onCreate asks the presenter to
 * configure the share items. onCreateDialog then builds the window, finds the views, fills a
 * horizontal list from the presenter's adapter and asks the presenter to show the content. That
 * content comes back through setTitle, setDesc and showImage, which write to the views found
 * earlier. When there is no presenter, the fragment dismisses itself and the dialog is returned
 * without any views being bound. Dismissal is passed on to the presenter.
 */
package com.lordara.mileage.share.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.ToastUtils;
import share.ui.SharePresenter;
import share.ui.ShareView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordara.commonlibrary.base.BaseMvpFragmentDialog;
import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.lordara.mileage.share.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends BaseMvpFragmentDialog<ShareView, SharePresenter> implements ShareView
{
    /**
     * The view fields are assigned only in onCreateDialog, and only when a presenter exists, so
     * they are null before that.
     */
    public RecyclerView mRecyclerView;
    public TextView mDescTextView;
    public TextView mTitleTextView;
    public ImageView mImageView;
    public View mImageScrollView;
    /**
     * Built by setShowShareItem. It stays null if that method is never called or gets no
     * platforms.
     */
    public List<Integer> mShareItem;

    public static ShareDialogFragment newInstance()
    {
        return new ShareDialogFragment();
    }

    @Override
    public void cancelToast() {
        ToastUtils.cancel();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no presenter there is nothing to drive the dialog, so it closes at once and
        // configureShareItems is skipped.
        if (presenter == null)
        {
            dismiss();
            return;
        }
        presenter.configureShareItems();
    }

    @SuppressLint("ShowToast")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        initDialog(dialog);
        // This early return leaves every view field null, and showShareContent is never called.
        if (presenter == null)
        {
            return dialog;
        }

        mRecyclerView = dialog.findViewById(R.id.recycle_view);
        mDescTextView = dialog.findViewById(R.id.desc);
        mTitleTextView = dialog.findViewById(R.id.title);
        mImageView = dialog.findViewById(R.id.share_image_view);
        mImageScrollView = dialog.findViewById(R.id.scroll_view_image);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        BaseQuickAdapter adapter = presenter.createAdapter();
        mRecyclerView.setAdapter(adapter);
        // A transparent divider, share_padding wide, goes between the items. The trailing divider
        // is added only above five items, the same threshold ShareAdapter uses for the first
        // cell's left margin.
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration
            .Builder(getContext())
            .color(0)
            .sizeResId(R.dimen.share_padding);
        if (adapter.getItemCount() > 5)
        {
            builder.showLastDivider();
        }
        mRecyclerView.addItemDecoration(builder.build());

        dialog.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
        // This must run after the findViewById calls, since the presenter's callbacks write into
        // those fields.
        presenter.showShareContent();
        return dialog;
    }

    @Override
    public void dismissDialog()
    {
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // This is guarded because onCreate can dismiss the fragment when no presenter exists.
        if (presenter != null)
        {
            presenter.onDialogDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initDialog(Dialog dialog)
    {
        // Android requires the window feature to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null)
        {
            // The dialog is pinned to the bottom at full width and content height. The transparent
            // background lets the layout's own shape show.
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void showPermissionTipDialog()
    {
        PermissionTipDialog.show(getChildFragmentManager(), R.string.permission_storage);
    }

    @Override
    public void setDesc(String desc)
    {
        // Null or empty text hides the description, because TextUtils.isEmpty treats null as
        // empty.
        mDescTextView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mDescTextView.setText(desc);
    }

    @Override
    public void setTitle(String title)
    {
        mTitleTextView.setText(title);
    }

    @Override
    public void showImage(Bitmap bitmap)
    {
        mImageView.setImageBitmap(bitmap);
        // The image area becomes visible once a bitmap arrives. Nothing in this class hides it
        // again.
        mImageScrollView.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public SharePresenter createPresenter()
    {
        return getPresenter();
    }

    public void setShowShareItem(Integer... platforms)
    {
        // A null or empty argument keeps any earlier list.
        if (platforms == null || platforms.length == 0)
        {
            return;
        }
        // Each call replaces the list and keeps the argument order, so setShowShareItem(3, 1)
        // gives [3, 1].
        mShareItem = new ArrayList<>();
        for (int i = 0; i < platforms.length; i++)
        {
            mShareItem.add(platforms[i]);
        }
    }
}
