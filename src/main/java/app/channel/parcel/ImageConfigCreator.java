/*
 * Rebuilds ImageConfig objects from a Parcel through the bean's Parcel constructor and allocates
 * empty typed arrays, acting as the Parcelable.Creator Android uses to unparcel them.
 */
package app.channel.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordara.baselibrary.channels.bean.ImageConfig;

/**
 * ImageConfig的Parcelable生成器
 */
public final class ImageConfigCreator implements Parcelable.Creator<ImageConfig> {
    @Override
    public ImageConfig createFromParcel(Parcel source) {
        return new ImageConfig(source);
    }

    @Override
    public ImageConfig[] newArray(int size) {
        return new ImageConfig[size];
    }
}
