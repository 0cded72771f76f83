package core.share;

import android.view.View;

import news.share.BottomDialogFragment;

/**
 * Takes clicks on the sheet's own content, so they do not count as a touch outside it.
 */
public class ContentClickListener implements View.OnClickListener {
    public final BottomDialogFragment fragment;

    public ContentClickListener(BottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
