/*
 * Describes one kind of feed row: a layout resource, an index, and the FeedView and FeedPresenter
 * classes that the factories instantiate by reflection for rows of this kind. Concrete subclasses
 * fill these in through the constructor.
 */
package app.feed;

import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedView;

/**
 * Feed 类型
 */

public abstract class FeedType {

    public int layoutId;
    public Class<? extends FeedView> presenterClass;
    public Class<? extends FeedPresenter> viewClass;
    public int typeIndex;

    public static FeedType[] getAllTypes() {
        return allTypes;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Class<? extends FeedPresenter> getViewClass() {
        return viewClass;
    }

    public Class<? extends FeedView> getPresenterClass() {
        return presenterClass;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    static public FeedType allTypes[];

    /**
     * The FeedView class is passed before the FeedPresenter class, and getPresenterClass returns
     * the FeedView one.
     */
    public FeedType(int index, int layoutId, Class<? extends FeedView> presenterClass, Class<? extends FeedPresenter> viewClass) {
        this.layoutId = layoutId;
        this.presenterClass = presenterClass;
        this.viewClass = viewClass;
        this.typeIndex = index;
    }


}
