/*
 * Display contract a mileage record presenter fills: text fields, mileage color, and the context
 * for resources.
 */
package app.feed.recode.item;

import android.content.Context;

import app.feed.presenter.FeedView;

public interface MileageRecodeView extends FeedView<MileageRecodeItem>{

    Context getContext();

    void setDesc(String text);

    void setTime(String time);

    void setMileage(String mileage);

    void setMileageColor(int color);
}
