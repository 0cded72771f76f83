package core.share;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mob.newssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of the landing page's share sheet: reload (source 1).
 */
public class ShareItems {

    public static final int SOURCE_RELOAD = 1;

    public static List<ShareItem> getItems(Context context) {
        List<ShareItem> items = new ArrayList<ShareItem>();
        float offset = context.getResources().getDisplayMetrics().density * 60;
        items.add(new ShareItem(SOURCE_RELOAD, context.getString(R.string.news_share_reload),
                ContextCompat.getDrawable(context, android.R.drawable.ic_popup_sync), offset));
        return items;
    }
}
