/*
 * A ChannelEvent that only carries a MainActivity reference, set once in the constructor and never
 * reassigned.
 */
package app.main;

import app.channels.base.ChannelEvent;

import com.lordara.mileage.ui.main.MainActivity;

/**
 * 关联主页Activity
 */
public class MainActivityRef implements ChannelEvent {

    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
