/*
 * Hides the soft keyboard, either for a given view or activity, or when a touch lands outside an
 * EditText.
 */
package app.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

public class KeyboardUtils {
    /**
     * 隐藏键盘
     * 扩展EditText之外触摸监听
     *
     * @param event
     * @param view
     */
    public static void hideKeyboardIfOutside(final MotionEvent event, final View view) {
        // Only EditText views are checked, and the event's X and Y are compared with the view's
        // position in its window. The test therefore assumes event coordinates in window space,
        // such as events seen at the window root.
        if ((view instanceof EditText)) {
            int currentTop = 0, currentLeft = 0, currentRight = 0, currentBottom = 0;
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            currentLeft = location[0];
            currentTop = location[1];
            currentRight = currentLeft + view.getWidth();
            currentBottom = currentTop + view.getHeight();
            // The edges count as inside, so a touch exactly on the right or bottom border keeps
            // the keyboard open.
            if (event.getX() < currentLeft || event.getX() > currentRight || event.getY() < currentTop || event.getY() > currentBottom) {
                hideKeyboard(view);
            }
        }
    }

    public static void hideKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // Uses the application window token of the view, while the activity overload uses the
            // decor view's token.
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(final FragmentActivity activity) {
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
