/*
 * Applies a new-feeds result. It shows a count tip or a nothing-new tip and builds row presenters
 * from the result plus any top beans in extra. It then replaces or prepends those rows and records
 * how many top rows now lead the list. Finally it scrolls to the top, ends the header state and
 * shows the empty view for an empty result.
 */
package app.feed.ui;

import app.feed.presenter.FeedPresenter;
import app.feed.store.FeedsSource;
import app.feed.store.FeedsSource.LoadAction;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.List;
import java.util.Map;

/**
 * LoadNew Result Handler
 */
public class LoadNewResultHandler implements FeedsSource.LoadNewCallback {

    public final FeedsPresenter presenter;
    public final boolean showError;

    public LoadNewResultHandler(FeedsPresenter presenter, boolean showError) {
        this.presenter = presenter;
        this.showError = showError;
    }

    @Override
    public void onLoaded(List<BaseFeedBean> feeds, Object extra, LoadAction action, Throwable error) {

        // The notify hooks bracket the update: notifyLoadNewEnd runs before any view change and
        // notifyLoadNewEndWithExtra runs after.
        presenter.notifyLoadNewEnd(feeds, action, error);
        // For example, a REPLACE of 5 beans calls tipMessage(loadedCount, 5). A zero loadedCount
        // turns the tip off.
        if ((LoadAction.REPLACE == action || LoadAction.PREPEND == action) && feeds != null && feeds.size() > 0 && presenter.loadedCount != 0) {
            presenter.getView().tipMessage(presenter.loadedCount, feeds.size());
        }
        if (error == null && (feeds == null || feeds.isEmpty()) && !presenter.getFeeds().isEmpty() && presenter.noNewToast != 0) {
            presenter.getView().tipMessage(presenter.noNewToast);
        }
        boolean topUpdate = false;
        List<BaseFeedBean> topFeeds = null;
        // Top beans arrive only in a non-empty Map extra, under "_top_update" and "_top_feeds".
        if (extra != null && extra instanceof Map) {
            Map<String, Object> map = (Map<String, Object>)extra;
            if (map.size() > 0) {
                topUpdate = (Boolean) map.get("_top_update");
                topFeeds = (List) map.get("_top_feeds");
            }
        }
        // 构建Feed Presenter
        List<FeedPresenter> presenters = presenter.buildFeeds(topFeeds, feeds);
        // 更新列表
        if (LoadAction.REPLACE == action) {
            presenter.getView().replaceFeeds(presenters);
        } else if (LoadAction.PREPEND == action || ((LoadAction.NONE == action || LoadAction.ERROR == action) && topUpdate)) {
            // This branch also runs when nothing new came but the top beans changed. scrollOffset
            // counts the top rows added by the last top update. Removing them from the highest
            // index down keeps the lower indexes valid: with 2, it removes row 1 and then row 0.
            int offset = presenter.scrollOffset;
            for (int i = offset - 1; i >= 0; i--) {
                presenter.getView().removeFeed(i);
            }
            presenter.scrollOffset = 0;
            presenter.getView().prependFeeds(presenters);
        }
        // 更新顶部内容
        if (topUpdate) {
            // This count is stored so the next prepend removes exactly these rows; for example, 3
            // top beans give 3.
            int scrollOffset = topFeeds != null ? topFeeds.size() : 0;
            presenter.scrollOffset = scrollOffset;
            presenter.loader.replaceTopFeeds(topFeeds);
        }
        presenter.getView().scrollToTop(false);
        // 显示错误提示
        if (showError && error != null && presenter.loadErrorToast != 0) {
            presenter.getView().toastMessage(presenter.loadErrorToast);
        }
        // 结束刷新状态
        presenter.getView().endHeaderRefreshing();
        presenter.notifyLoadNewEndWithExtra(feeds, extra, action, error);

        // 是否显示空数据视图
        if (feeds == null || feeds.size() <= 0) {
            presenter.getView().setEmptyView(action);
        }
        presenter.loadingNew = false;
    }
}
