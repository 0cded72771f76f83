/*
 * Ties channel activation to ViewPager scrolling: the active channel is deactivated as soon as a
 * drag or a settle starts, and the current page is activated once scrolling goes idle. The
 * page-level callbacks do nothing.
 */
package app.channels.ui;

import androidx.viewpager.widget.ViewPager;

import com.lordara.baselibrary.channels.ChannelsFragment;

public class PageChangeHandler implements ViewPager.OnPageChangeListener {

    public final ChannelsFragment channels;
    /**
     * True from the start of a drag until idle, so the settle that follows a drag does not
     * deactivate a second time.
     */
    public boolean userDragging;

    public PageChangeHandler(ChannelsFragment channels) {
        this.channels = channels;
        userDragging = false;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                channels.presenter.activate(channels.mViewPager.getCurrentItem());
                userDragging = false;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                channels.presenter.deactivate();
                userDragging = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // A settle with no drag before it comes from a page change made in code, for
                // example by setCurrentItem.
                if (!userDragging) {
                    channels.presenter.deactivate();
                }
                break;
        }
    }
}
