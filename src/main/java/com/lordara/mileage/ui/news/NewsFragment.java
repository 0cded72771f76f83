/*
 * Shows a news portal fragment from an external news library inside this fragment's own layout,
 * and attaches a stats presenter that is built from the fragment's arguments.
 */
package com.lordara.mileage.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stats.StatsBaseView;
import app.stats.StatsPresenter;

import com.lordara.baselibrary.base.BaseAppMvpFragment;
import com.mob.newssdk.NewsPortalFragment;
import com.zanlilife.say.R;

public class NewsFragment extends BaseAppMvpFragment<StatsBaseView, StatsPresenter> implements StatsBaseView {

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached; the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NewsPortalFragment mobNewsPortalFragment = new NewsPortalFragment( );
        // Using the child fragment manager ties the portal's lifecycle to this fragment. replace
        // means a recreated view swaps in a fresh portal instead of stacking another one.
        // commitNowAllowingStateLoss runs synchronously and does not throw if state was already
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_container,mobNewsPortalFragment).commitNowAllowingStateLoss();
    }

    @NonNull
    @Override
    public StatsPresenter createPresenter() {
        // Reads "name" from the arguments bundle, so the fragment must be created with arguments
        // set; getArguments() returns null otherwise.
        return new StatsPresenter(this, getArguments().getString("name"));
    }
}
