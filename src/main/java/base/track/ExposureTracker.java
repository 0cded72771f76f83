package base.track;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

/**
 * Marks the list items that have been on screen.
 */
public class ExposureTracker {

    /**
     * Adds to exposed every item whose row shows more than minVisible (0..1) of its height.
     */
    public static void checkExposure(RecyclerView recyclerView, List<?> items, Set<Object> exposed, double minVisible) {
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position < 0 || position >= items.size() || child.getHeight() <= 0) {
                continue;
            }
            if (child.getLocalVisibleRect(rect) && rect.height() > child.getHeight() * minVisible) {
                exposed.add(items.get(position));
            }
        }
    }
}
