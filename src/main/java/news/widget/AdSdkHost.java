package news.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * A page of the photo viewer: the whole image, fitted to the screen on black.
 */
public class AdSdkHost extends ImageView {

    public AdSdkHost(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setBackgroundColor(Color.BLACK);
    }
}
