/*
 * Shows a pager with at most one image, taken from the "img" extra. If that extra is missing or
 * empty the adapter has zero pages. For each page the adapter creates an AdSdkHost view, loads the
 * image URL into it through ImageLoader, and removes the view when the pager destroys the item.
 */
package com.mob.newssdk.core.detail.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mob.newssdk.R;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import news.widget.AdSdkHost;

public class PhotoViewActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.news_activity_view_pager);
        ViewPager pager = (ViewPager) this.findViewById(R.id.view_pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        List<String> imgs = new ArrayList<>(1);
        String url = getIntent().getStringExtra("img");
        // isEmpty is also true for null, so a missing extra gives an empty list and a pager with
        // nothing to show.
        if (!TextUtils.isEmpty(url)) {
            imgs.add(url);
        }
        adapter.setImages(imgs);
        pager.setAdapter(adapter);
    }

    static class ImagePagerAdapter extends PagerAdapter {
        public List<String> images = new ArrayList<>(1);

        public ImagePagerAdapter() {
        }

        /**
         * The list is cleared first, so each call replaces the images instead of adding to them.
         * The adapter copies the entries into its own list.
         */
        public void setImages(List<String> imgs) {
            images.clear();
            images.addAll(imgs);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is made for each page and stays in the container until destroyItem
            // removes it.
            AdSdkHost view = new AdSdkHost(container.getContext());
            ImageLoader.load(view, images.get(position));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough to match the two.
            return view == object;
        }
    }
}
