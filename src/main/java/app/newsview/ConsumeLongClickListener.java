package app.newsview;

import android.view.View;

import news.webview.AbstractAdWebActivity;

public class ConsumeLongClickListener implements View.OnLongClickListener {
    public ConsumeLongClickListener(AbstractAdWebActivity owner) {
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no further long-click handling runs.
        return true;
    }
}
