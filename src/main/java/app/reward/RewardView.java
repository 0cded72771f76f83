/*
 * View calls the reward flow uses: its origin tag, a context and finishing.
 */
package app.reward;

import android.content.Context;

import app.channels.base.ChannelHost;

/**
 * 视频激励
 */
public interface RewardView extends ChannelHost {

    String getFrom();

    Context getContext();

    void finishActivity();
}
