/*
 * Rebuilds ChannelBean objects from a Parcel through the bean's Parcel constructor and allocates
 * empty typed arrays, acting as the Parcelable.Creator Android uses to unparcel them.
 */
package app.channel.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.baselibrary.channels.bean.ChannelBean;

/**
 * ChannelBean的Parcelable生成器
 */
public final class ChannelBeanCreator implements Parcelable.Creator<ChannelBean> {
    @Override
    public ChannelBean createFromParcel(Parcel source) {
        return new ChannelBean(source);
    }

    @Override
    public ChannelBean[] newArray(int size) {
        return new ChannelBean[size];
    }
}
