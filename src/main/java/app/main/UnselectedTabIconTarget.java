/*
 * Glide target for the icon a bottom tab shows while not selected. When the image arrives and
 * MainActivity.checkBottomImg returns true for this tab and view, the image is added to the tab's
 * StateListDrawable for the not-selected state and applied as the view's background. On failure,
 * the bean's unselected-image flag is set and checkBottomImg is called again with its result
 * ignored. SelectedTabIconTarget is the selected-state counterpart.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordara.mileage.bean.BottomTabBean;
import com.lordara.mileage.ui.main.MainActivity;

/**
 * 底部Tab页未选中状态下的图标资源加载
 */
public class UnselectedTabIconTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final MainActivity activity;
    public final BottomTabBean tabBean;
    public final ImageView iconView;

    public UnselectedTabIconTarget(MainActivity activity, BottomTabBean bean, ImageView iconView) {
        this.activity = activity;
        this.tabBean = bean;
        this.iconView = iconView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        //当前激活的TAB即将切换至未选中状态时，图标已加载完成
        if (activity.checkBottomImg(tabBean, iconView)) {
            //配置好未选中状态下的图标
            StateListDrawable bg = tabBean.getIconDrawable();
            // A negative attribute id in a state set matches when that state is absent, so this
            // entry applies whenever the view is not selected.
            bg.addState(new int[]{-android.R.attr.state_selected}, resource);

            // Setting the background applies the updated state list to the icon view.
            iconView.setBackground(bg);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Default CustomTarget failure handling runs before the tab is flagged.
        super.onLoadFailed(errorDrawable);
        //更新当前图片为加载失败状态
        tabBean.setUnSelectImgLoadedFailed(true);
        //当前激活的TAB即将切换至未选中状态时，图标加载失败
        activity.checkBottomImg(tabBean, iconView);
    }
}
