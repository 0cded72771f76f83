/*
 * Lets the channels fragment's listener customize the empty-state view of the feed at one fixed
 * channel position. The view, image and text are passed on unchanged, and the view the listener
 * returns becomes the result.
 */
package app.channels.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordara.baselibrary.channels.ChannelsFragment;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

public class FeedItemViewProvider implements FeedsFragment.OnResetEmptyViewListener {

    public final ChannelsFragment channels;
    public final int position;

    public FeedItemViewProvider(ChannelsFragment channels, int position) {
        this.channels = channels;
        this.position = position;
    }

    @Override
    public View customizeEmptyView(View view, ImageView imageView, TextView textView) {
        return channels.mAddChannelsListener.createItemView(position, view, imageView, textView);
    }
}
