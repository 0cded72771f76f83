package com.mob.newssdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ad.manager.AdManager;
import news.channel.Channel;
import news.fragment.NewsFragment;

/**
 * Entry fragment of the news SDK: once the SDK's settings have loaded (or failed to), it shows the
 * news list of the recommended channel. The host must have called AdManager.initSdk.
 */
public class NewsPortalFragment extends Fragment {

    public static final String DEFAULT_CHANNEL_ID = "best";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_fragment_portal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.news_portal_container) != null) {
            return;
        }
        AdManager.getInstance().init(requireContext(), new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                showChannel(new Channel(DEFAULT_CHANNEL_ID, getString(R.string.news_channel_recommend)));
            }
        });
    }

    public void showChannel(Channel channel) {
        if (!isAdded() || getView() == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.news_portal_container, NewsFragment.newInstance(channel))
                .commitAllowingStateLoss();
    }
}
