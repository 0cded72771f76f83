package core.share;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import news.share.BottomDialogFragment;

/**
 * A touch outside the sheet's content closes the sheet.
 */
public class OutsideTouchListener implements View.OnTouchListener {
    public final BottomDialogFragment fragment;

    public OutsideTouchListener(BottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View content = fragment.contentView;
        Rect rect = new Rect();
        if (content == null || !content.getGlobalVisibleRect(rect) || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
