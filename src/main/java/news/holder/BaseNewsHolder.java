package news.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;

import ad.manager.NewsConfig;
import app.image.ImageLoader;
import app.videoholder.VideoHelper;
import news.model.NewsCard;

/**
 * Base of the news list rows: finds the shared views (title, source, dislike button), binds the
 * card and passes clicks to the adapter.
 */
public abstract class BaseNewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View view;
    public final Context context;
    public NewsAdapter adapter;
    public NewsCard newsData;
    public TextView titleTextView;
    public TextView sourceTextView;
    public View moreButton;
    public final VideoHelper videoHelper = new VideoHelper();
    public boolean panelShown;
    public boolean panelVisible;

    public BaseNewsHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        this.context = itemView.getContext();
        titleTextView = (TextView) findView(R.id.news_title);
        sourceTextView = (TextView) findView(R.id.news_source);
        moreButton = findView(R.id.more_button);
        if (moreButton != null) {
            moreButton.setOnClickListener(this);
        }
    }

    public View findView(int id) {
        return view.findViewById(id);
    }

    /** Binds a card of the adapter: the shared views, then the row's own (bindData). */
    public void bindItem(NewsCard item, NewsAdapter adapter) {
        this.newsData = item;
        this.adapter = adapter;
        if (titleTextView != null) {
            titleTextView.setText(item.title);
            titleTextView.setTextSize(NewsConfig.getInstance().getScale());
            setTitleState(titleTextView, adapter != null && adapter.isRead(item));
        }
        if (sourceTextView != null) {
            sourceTextView.setText(item.source);
            sourceTextView.setVisibility(TextUtils.isEmpty(item.source) ? View.GONE : View.VISIBLE);
        }
        bindData();
    }

    public abstract void bindItem(NewsCard item);

    public abstract void bindData();

    /** The portal has no no-image setting, so images always show. */
    public boolean isNoImageMode() {
        return false;
    }

    /** Loads url into the view; type is the image kind (3 = thumbnail). */
    public void loadImage(ImageView imageView, String url, int type) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageLoader.load(imageView, url);
    }

    /** Greys the title of a read item. */
    public void setTitleState(TextView title, boolean read) {
        title.setTextColor(read ? Color.GRAY : Color.BLACK);
    }

    public void setPanelVisible(boolean visible) {
        this.panelVisible = visible;
    }

    public static boolean isPanelShown(BaseNewsHolder holder) {
        return holder.panelShown;
    }

    public static void setPanelShown(BaseNewsHolder holder, boolean shown) {
        holder.panelShown = shown;
    }

    /** Gives the row its measured height as minimum, so a feedback panel keeps the row's size. */
    public static void applyPanelHeight(BaseNewsHolder holder, int height, int flags) {
        holder.view.setMinimumHeight(height);
    }

    @Override
    public void onClick(View v) {
        if (adapter == null || newsData == null) {
            return;
        }
        if (v == moreButton) {
            adapter.dislike(newsData);
        } else {
            adapter.onNewsClick(newsData);
        }
    }
}
