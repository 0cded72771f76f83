// Stand-in for the Kuaishou (KsAdSDK) content page: a Fragment with one placeholder content page (and the host's sub items after it); load, page enter and play start are reported once on screen.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdPlaceholder;

public class KsContentPage {
    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private final List<SubShowItem> subItems = new ArrayList<>();
    private final PageFragment fragment = new PageFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private boolean addSubEnable;

    KsContentPage() {
        fragment.page = this;
    }

    public void setAddSubEnable(boolean enable) {
        this.addSubEnable = enable;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /** Host items wanted per loaded page: one after the placeholder page, when sub items are enabled. */
    public int getSubCountInPage() {
        return addSubEnable ? 1 : 0;
    }

    public void addSubItem(List<SubShowItem> items) {
        subItems.addAll(items);
        if (fragment.list != null) {
            for (SubShowItem item : items) {
                fragment.add(item.instantiateItem());
                item.onPageVisibleChange(true);
            }
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    private void loadPage() {
        ContentItem item = new ContentItem();
        item.id = "0";
        item.position = 0;
        item.materialType = 1;
        for (OnPageLoadListener l : new ArrayList<>(loadListeners)) {
            l.onLoadStart(this, 0);
        }
        for (OnPageLoadListener l : new ArrayList<>(loadListeners)) {
            l.onLoadFinish(this, 1);
        }
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;
        LinearLayout list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            if (page == null) {
                return list;
            }
            View content = AdPlaceholder.view(inflater.getContext(), "Kuaishou content", null);
            list.addView(content);
            for (SubShowItem item : page.subItems) {
                add(item.instantiateItem());
            }
            AdPlaceholder.whenShown(content, page::loadPage);
            return list;
        }

        void add(View view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            list.addView(view);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            list = null;
        }
    }

    /** A host page shown between content pages. */
    public abstract static class SubShowItem {
        public abstract View instantiateItem();

        public abstract int getItemViewType();

        public abstract void onPageVisibleChange(boolean visible);
    }

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int loadType);

        void onLoadFinish(KsContentPage page, int resultCount);

        void onLoadError(KsContentPage page);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
