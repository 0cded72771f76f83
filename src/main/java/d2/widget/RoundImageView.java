package d2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Round (oval) image view with an outside border, on top of makeramen's RoundedImageView.
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
        setOval(true);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    /** Border width in px. */
    public void setBorderThickness(int px) {
        setBorderWidth((float) px);
    }

    public void setBorderOutsideColor(int color) {
        setBorderColor(color);
    }
}
