package core.scroll;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pauses image loading while the news list is dragged and resumes it when the list rests.
 */
public class ScrollStateManager {

    private static final ScrollStateManager INSTANCE = new ScrollStateManager();

    public static ScrollStateManager getInstance() {
        return INSTANCE;
    }

    public void pause() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().pause();
        }
    }

    public void resume() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().resume();
        }
    }
}
