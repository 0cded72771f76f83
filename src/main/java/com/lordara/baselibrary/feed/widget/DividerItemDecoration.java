/*
 * Draws configurable horizontal gaps between vertically stacked RecyclerView rows. For each
 * adjacent pair of adapter positions a DividerProvider returns a DividerStyle or null.
 * getItemOffsets reserves the style's height above the lower row, and onDraw later paints a
 * full-width background plus an inset divider bar into that gap. Both passes ask about the same
 * (upper, lower) pair, so the provider's answers must stay consistent between layout and drawing.
 */
package com.lordara.baselibrary.feed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface DividerProvider {
        /**
         * 根据两个item确定分割线
         * 用于处理不一样样式的cell和头尾
         *
         * @param top 上面item的position
         * @param bottom 下面item的position
         * @return 如果返回null 表示两个cell之间不需要画任何东西
         */
        DividerStyle getDivider(int top, int bottom);
    }

    /**
     * Consulted on every offset and draw pass and never null-checked, so a provider must be given.
     */
    public DividerProvider mDividerDelegate;

    public DividerItemDecoration(Context context, DividerProvider provider) {
        mDividerDelegate = provider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // Position 0 never gets a gap because no row sits above it.
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == 0) { //不处理头
            outRect.set(0, 0, 0, 0);
        } else {
            DividerStyle divider = mDividerDelegate.getDivider(adapterPosition - 1, adapterPosition);
            if (divider == null) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Only the top offset is set, so the gap lies between the previous row's bottom
                // and this row's top; a height of 2 pushes this row down 2 px.
                outRect.set(0, divider.height, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawVertical(canvas, parent);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // Starting at 1 pairs each attached child with the one after it, so fewer than two
        // children draws nothing.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i - 1);//当前cell
            final View nextChild = parent.getChildAt(i);//下一个
            int adapterPosition = parent.getChildAdapterPosition(child);
            // Asks about (position, position + 1), the same pair getItemOffsets used for the lower
            // row, so the paint fills the reserved gap.
            DividerStyle divider = mDividerDelegate.getDivider(adapterPosition, adapterPosition + 1);
            if (divider != null) {
                //画背景
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(divider.backgroundColor);
                c.drawRect(0, child.getBottom(), c.getWidth(), nextChild.getTop(), backgroundPaint);
                Paint paint = new Paint();
                paint.setColor(divider.dividerColor);//画分割线
                // The bar spans the same vertical gap inset by the paddings; a 1080 px canvas with
                // paddings 30 and 0 draws from x=30 to x=1080, over the background.
                c.drawRect(divider.paddingStart, child.getBottom(), c.getWidth() - divider.paddingEnd,
                        nextChild.getTop(), paint);
            }
        }
    }

    /**
     * Fields default to 0, so an unset color is transparent and an unset height reserves no gap.
     */
    public static class DividerStyle {

        public
        @ColorInt
        int backgroundColor;
        public int height;
        public int paddingStart;
        public int paddingEnd;
        public
        @ColorInt
        int dividerColor;
    }
}
