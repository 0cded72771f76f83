package app.newsview;

import android.view.View;

import ad.manager.util.HashUtil;
import ad.manager.util.TextUtil;

import com.mob.newssdk.widget.views.AdFrameLayout;

import news.webview.AbstractAdWebActivity;

public class SetSecondaryTagListener implements AdFrameLayout.ClickListener {
    public final AbstractAdWebActivity owner;

    public SetSecondaryTagListener(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A new tag, a hash of the current time, is set only when the string form of the bottom
        // container's tag is empty. An existing tag is kept.
        if(TextUtil.isEmptyOrNull(String.valueOf(AbstractAdWebActivity.getBottomAdContainer(owner).getTag()))) {
            AbstractAdWebActivity.getBottomAdContainer(owner).setTag(HashUtil.hash(String.valueOf(System.currentTimeMillis())));
        }
    }
}
