package app.newsview;

import android.view.View;

import ad.manager.util.HashUtil;
import ad.manager.util.TextUtil;

import com.mob.newssdk.widget.views.AdFrameLayout;

import news.webview.AbstractAdWebActivity;

public class SetTimestampTagListener implements AdFrameLayout.ClickListener {
    public final AbstractAdWebActivity owner;

    public SetTimestampTagListener(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A new tag, a hash of the current time, is set only when the string form of the top
        // container's tag is empty. An existing tag is kept.
        if(TextUtil.isEmptyOrNull(String.valueOf(AbstractAdWebActivity.getTopAdContainer(owner).getTag()))) {
            AbstractAdWebActivity.getTopAdContainer(owner).setTag(HashUtil.hash(String.valueOf(System.currentTimeMillis())));
        }
    }
}
