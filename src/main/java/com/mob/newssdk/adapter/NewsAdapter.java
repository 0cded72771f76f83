package com.mob.newssdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import core.ads.ExpressAdItem;
import core.ads.NativeAdItem;
import core.items.FeedItem;
import news.holder.BaseNewsHolder;
import news.holder.ImageNewsHolder;
import news.holder.SingleImageNewsHolder;
import news.holder.ThreeImageNewsHolder;
import news.model.NewsCard;
import news.video.VideoNewsHolder;

/**
 * Rows of the news list: news cards (small image, large image, three images, video), express and
 * draw ads, and a footer view (loading, failed, end).
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_SMALL_IMAGE = 0;
    public static final int TYPE_LARGE_IMAGE = 1;
    public static final int TYPE_THREE_IMAGES = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_FOOTER = 900;

    /** A row was removed as not wanted. */
    public interface OnDislikeListener {
        void onDislike();
    }

    /** The failed footer asks for the page again. */
    public interface OnReloadListener {
        void onReload();
    }

    public interface OnNewsClickListener {
        void onNewsClick(NewsCard card);
    }

    public final Context context;
    public final List<FeedItem> items = new ArrayList<FeedItem>();
    public final Set<Object> exposedItems = new HashSet<Object>();
    public final Set<String> readIds = new HashSet<String>();
    public View footerView;
    public OnDislikeListener dislikeListener;
    public OnReloadListener reloadListener;
    public OnNewsClickListener newsClickListener;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    public static List<FeedItem> getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Set<Object> getExposedItems(NewsAdapter adapter) {
        return adapter.exposedItems;
    }

    public void setItems(List<? extends FeedItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<FeedItem> getItems() {
        return items;
    }

    /** Shows view as the footer; null removes it. */
    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void setLoadingView(View view) {
        setFooterView(view);
    }

    public void setOnDislikeListener(OnDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.newsClickListener = listener;
    }

    public boolean isRead(NewsCard card) {
        return card.docId != null && readIds.contains(card.docId);
    }

    public void onNewsClick(NewsCard card) {
        if (card.docId != null && readIds.add(card.docId)) {
            notifyItemChanged(items.indexOf(card));
        }
        if (newsClickListener != null) {
            newsClickListener.onNewsClick(card);
        }
    }

    public void dislike(FeedItem item) {
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(index);
        if (dislikeListener != null) {
            dislikeListener.onDislike();
        }
    }

    public void reload() {
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_FOOTER;
        }
        FeedItem item = items.get(position);
        if (!(item instanceof NewsCard)) {
            return item.getType();
        }
        NewsCard card = (NewsCard) item;
        if (card.isVideo()) {
            return TYPE_VIDEO;
        }
        if (card.displayType == TYPE_THREE_IMAGES && card.imageUrls != null && card.imageUrls.size() >= 3) {
            return TYPE_THREE_IMAGES;
        }
        if (card.displayType == TYPE_LARGE_IMAGE) {
            return TYPE_LARGE_IMAGE;
        }
        return TYPE_SMALL_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_LARGE_IMAGE:
                return new SingleImageNewsHolder(this, inflater.inflate(R.layout.news_item_large_image, parent, false));
            case TYPE_THREE_IMAGES:
                return new ThreeImageNewsHolder(this, inflater.inflate(R.layout.news_item_three_images, parent, false));
            case TYPE_VIDEO:
                return new VideoNewsHolder(parent.getContext(), this, inflater.inflate(R.layout.news_item_video, parent, false));
            case FeedItem.TYPE_EXPRESS_AD:
            case FeedItem.TYPE_NATIVE_AD:
                return new AdHolder(inflater.inflate(R.layout.news_item_ad, parent, false));
            case TYPE_FOOTER:
                FrameLayout footer = new FrameLayout(parent.getContext());
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterHolder(footer);
            default:
                return new ImageNewsHolder(parent.getContext(), this, inflater.inflate(R.layout.news_item_small_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (footerView != null) {
                if (footerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                frame.addView(footerView);
            }
            return;
        }
        FeedItem item = items.get(position);
        if (holder instanceof AdHolder) {
            ViewGroup container = ((AdHolder) holder).container;
            container.removeAllViews();
            if (item instanceof ExpressAdItem) {
                ((ExpressAdItem) item).getAdView().render(container);
            } else if (item instanceof NativeAdItem) {
                ((NativeAdItem) item).getAd().render(container);
            }
            return;
        }
        if (holder instanceof VideoNewsHolder) {
            ((VideoNewsHolder) holder).position = position;
        }
        ((BaseNewsHolder) holder).bindItem((NewsCard) item, this);
    }

    /** An ad row: the ad renders itself into the container. */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;

        public AdHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(R.id.news_ad_container);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
