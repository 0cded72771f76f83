/*
 * Click listener installed by FeedAdAdapter.render. It passes a click on the feed view to the ad's
 * response, together with the container the ad was rendered into.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

public class NativeClickListener implements View.OnClickListener {

    public final FeedAdAdapter owner;
    public final ViewGroup container;

    public NativeClickListener(FeedAdAdapter owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        owner.response.handleClick(container);
    }
}
