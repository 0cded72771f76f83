/*
 * Keeps a feed list in two parts, pinned top beans and content beans, and rebuilds a merged list,
 * top beans first, after each change to either part. Loading itself is left to subclasses.
 */
package app.feed.store;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Feeds Store
 */
public abstract class FeedsStore implements FeedsSource {

    /**
     * This merged list is what getFeeds serves. Every rebuild replaces it with a new list, so a
     * list obtained earlier does not see later changes.
     */
    public List<BaseFeedBean> mAllFeedBeans = new ArrayList<BaseFeedBean>();
    public List<BaseFeedBean> mTopFeedBeans = new ArrayList<BaseFeedBean>();
    public List<BaseFeedBean> mFeedBeans = new ArrayList<BaseFeedBean>();

    @Override
    public List<BaseFeedBean> getFeeds() {
        return mAllFeedBeans;
    }

    @Override
    public void replaceTopFeeds(List<BaseFeedBean> topFeeds) {
        mTopFeedBeans.clear();
        mTopFeedBeans.addAll(topFeeds);
        resetFeeds();
    }

    /**
     * For example, 2 top beans and 3 content beans give top1, top2, then the 3 content beans in
     * order.
     */
    private void resetFeeds() {
        mAllFeedBeans = new ArrayList<BaseFeedBean>();
        mAllFeedBeans.addAll(mTopFeedBeans);
        mAllFeedBeans.addAll(mFeedBeans);
    }

    public List<BaseFeedBean> getContentFeeds() {
        return mFeedBeans;
    }

    public List<BaseFeedBean> getTopFeeds() {
        return mTopFeedBeans;
    }

    public boolean isReviewing() {
        return false;
    }

    public void replaceFeeds(List<BaseFeedBean> positions) {
        mFeedBeans.clear();
        mFeedBeans.addAll(positions);
        resetFeeds();
    }

    public void prependFeeds(List<BaseFeedBean> positions) {
        mFeedBeans.addAll(0, positions);
        resetFeeds();
    }

    public void appendFeeds(List<BaseFeedBean> positions) {
        mFeedBeans.addAll(positions);
        resetFeeds();
    }

    /**
     * Only the merged list changes here. The top and content lists keep the bean, so the next
     * replace, prepend or append rebuild brings it back.
     */
    public void removeFeed(BaseFeedBean feedBean) {
        mAllFeedBeans.remove(feedBean);
    }

    public void removeAllFeeds() {
        mAllFeedBeans.clear();
    }

    /**
     * Null input gives an empty list, and entries that are not BaseFeedBean are dropped. Each kept
     * bean is changed in place with a fresh extra map and the reviewing flag. For example, [beanA,
     * "x", beanB] yields [beanA, beanB].
     */
    public List<BaseFeedBean> getValidFeeds(List positions) {
        // 过滤无效数据，并设置附加信息和审核状态
        List<BaseFeedBean> feedBeans = new ArrayList<BaseFeedBean>();
        if (positions == null) {
            return feedBeans;
        }
        for (Object obj : positions) {
            if (!(obj instanceof BaseFeedBean)) {
                continue;
            }

            BaseFeedBean position = (BaseFeedBean) obj;
            position.setExtra(getFeedBeanExtra());
            position.setReviewing(isReviewing());
            feedBeans.add(position);
        }
        return feedBeans;
    }

    public HashMap<String, Object> getFeedBeanExtra() {
        return new HashMap<>();
    }

}
