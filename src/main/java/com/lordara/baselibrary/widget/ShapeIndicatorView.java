/*
 * Draws a drawable indicator under a TabLayout's tabs and keeps the tabs and an optional ViewPager
 * in step. setupWithTabLayout hides the tab layout's own indicator and listens for tab selection;
 * setupWithViewPager listens for page changes. Page scrolling interpolates between the current and
 * next tab's bounds into mIndicatorCenter, and onDraw centers the drawable there at its intrinsic
 * width and full view height. Tab selection moves the pager when one is attached, otherwise the
 * indicator directly, while page selection selects the matching tab, so setupWithTabLayout must
 * run before any page event.
 */
package com.lordara.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.indicator.ScrollSyncListener;

import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.R;

public class ShapeIndicatorView extends View implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    @DrawableRes public int mBgIndicator;
    /**
     * Center in pixels of the indicator in tab-strip coordinates; it stays 0 until a tab or page
     * event sets it, and 0 or below suppresses drawing.
     */
    public int mIndicatorCenter;//当前滚动的中心点,

    public ShapeIndicatorView(Context context) {
        this(context, null);
    }

    public ShapeIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ShapeIndicatorView, defStyleAttr, 0);
        // Falls back to a bundled drawable when the attribute is absent.
        mBgIndicator = a.getResourceId(R.styleable.ShapeIndicatorView_background,
                R.mipmap.bg_indicator);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPath(canvas);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (mViewPager != null) {
            // Forwards only when the pager is on another page, so onPageSelected does not loop
            // back; the pager's scroll callbacks then move the indicator.
            if (tab.getPosition() != mViewPager.getCurrentItem()) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
        } else {
            // Without a pager the indicator jumps straight to the tab with zero offset.
            calcIndicatorCenter(tab.getPosition(), 0);
            invalidate();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page and positionOffset runs from 0 toward 1 on the way
        // to the next, so the indicator slides continuously.
        calcIndicatorCenter(position, positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Needs mTabLayout set and a tab at position; the check keeps onTabSelected from
        // re-selecting the pager.
        if (mTabLayout.getSelectedTabPosition() != position) {
            mTabLayout.getTabAt(position).select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only stores the id; no invalidate is requested, so the next draw picks it up.
     */
    public void setBgIndicator(@DrawableRes int bgIndicator) {
        mBgIndicator = bgIndicator;
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        mTabLayout = tabLayout;
        // Transparent so only this view's drawable acts as the indicator.
        mTabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.getViewTreeObserver().addOnScrollChangedListener(new ScrollSyncListener(this));
        ViewCompat.setElevation(this, ViewCompat.getElevation(mTabLayout));
        // Tabs added after this call keep their default background.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View child = getTabViewByPosition(i);
            child.setBackgroundResource(0);//设置透明背景，避免显示涟漪效果
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 计算每次滑动过程中的指示器位置
     *
     * @param position 位置
     * @param offset   偏移
     */
    private void calcIndicatorCenter(int position, float offset) {
        View child = getTabViewByPosition(position);
        int left;
        int right;
        // Interpolates between tabs: current tab 0..200, next 200..360, offset 0.5 gives left 100,
        // right 280, center 190. The last tab or offset 0 uses the tab's own bounds.
        if (offset > 0 && position < mTabLayout.getTabCount() - 1) {
            //偏移的位置大于0，并且不是最后一个tab
            View nextChild = getTabViewByPosition(position + 1);
            left = (int) (nextChild.getLeft() * offset + child.getLeft() * (1 - offset));
            right = (int) (nextChild.getRight() * offset + child.getRight() * (1 - offset));
        } else {
            left = child.getLeft();
            right = child.getRight();
        }
        mIndicatorCenter = (left + right) / 2;
    }

    private void drawPath(Canvas canvas) {
        // A center of 0 or less means no position has been computed yet.
        if (mIndicatorCenter <= 0) {
            return;
        }
        int restoreCount = canvas.save();
        // Resolved again on every draw, so a new mBgIndicator takes effect at the next draw.
        Drawable mBeakIndicatorDrawable = ContextCompat.getDrawable(getContext(), mBgIndicator);
        int width = mBeakIndicatorDrawable.getIntrinsicWidth();
        // An intrinsic width of 40 at center 190 spans x 170..210, stretched over the canvas
        // height.
        mBeakIndicatorDrawable.setBounds((int) (mIndicatorCenter - width / 2f), 0,
                (int) (mIndicatorCenter + width / 2f), canvas.getHeight());
        mBeakIndicatorDrawable.draw(canvas);
        canvas.restoreToCount(restoreCount);
    }

    /**
     * Tab views are children of the TabLayout's first child; returns null with no tab layout, no
     * tabs, or a position past the last child.
     */
    private View getTabViewByPosition(int position) {
        View child = null;
        if (mTabLayout != null && mTabLayout.getTabCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) mTabLayout.getChildAt(0);
            if (viewGroup != null) {
                child = viewGroup.getChildAt(position);
            }
        }
        return child;
    }
}
