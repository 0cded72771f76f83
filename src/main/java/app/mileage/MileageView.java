/*
 * View contract for the mileage page: a context, plus setters for the header's mileage and money
 * text.
 */
package app.mileage;

import android.content.Context;

import app.channels.base.ChannelHost;

public interface MileageView extends ChannelHost {

    Context getContext();

    void setMileage(String mileage);

    void setMoney(String money);
}
