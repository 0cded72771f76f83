/*
 * Lets a response object expose its feed list to the pull handlers.
 */
package app.feed.model;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.List;

public interface FeedContainer {
    List<? extends BaseFeedBean> getList();
}
