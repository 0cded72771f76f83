/*
 * Holds the title, icon and container of one share row. bind stores the item, fills in the views
 * and plays a drop-in animation. A click on the container reports the item's source to the
 * listener, which is the adapter when this holder is built by ShareAdapter2.
 */
package news.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;

import core.share.ShareItem;
import core.share.ShareListener;

public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public ImageView iconView;
    public LinearLayout container;
    public ShareListener listener;
    /**
     * Null until bind runs; onClick reads its source.
     */
    public ShareItem item;

    public ShareViewHolder(View itemView, ShareListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.getContext();
        this.titleView = (TextView) itemView.findViewById(R.id.txt_share);
        this.iconView = (ImageView) itemView.findViewById(R.id.img_share);
        this.container = (LinearLayout) itemView.findViewById(R.id.item_container);
        this.container.setOnClickListener(this);
    }

    private void animateIn(ShareItem item) {
        // Absolute pixel offsets: with an offset of 60 the row starts 60 px above its place and
        // the overshoot carries it past 0 before it settles back.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, -item.getAnimationOffset(), 0.0F);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(800L);
        // The animation runs on every bind, so rebinding a row during scrolling plays it again.
        this.container.startAnimation(animation);
    }

    public void bind(ShareItem item) {
        this.item = item;
        this.titleView.setText(item.getTitle());
        this.iconView.setImageDrawable(item.getIcon());
        this.animateIn(item);
    }

    public void onClick(View v) {
        // Relies on bind having stored the item before the first click.
        this.listener.onShareItemClicked(this.item.getSource());
    }
}
