/*
 * Listens for the night-mode switch broadcast and redraws every adapter row so their colours
 * update.
 */
package feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import news.fragment.NewsFragment;

public class NightModeReceiver extends BroadcastReceiver {
    public final NewsFragment presenter;

    public NightModeReceiver(NewsFragment caster) {
        this.presenter = caster;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignored until the fragment has an adapter.
        if (TextUtils.equals(intent.getAction(), "com.yidian.font.ACTION_NIGHTMODE_SWITCH") && presenter.adapter != null) {
            presenter.adapter.notifyDataSetChanged();
        }
    }
}
