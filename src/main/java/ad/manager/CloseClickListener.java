/*
 * Click listener that finishes the given feed activity when its view is clicked.
 */
package ad.manager;

import android.view.View;

import com.mob.newssdk.DrawFeedActivity;

public class CloseClickListener implements View.OnClickListener {

    public final DrawFeedActivity activity;

    public CloseClickListener(DrawFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
