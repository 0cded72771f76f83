/*
 * Gives every grid cell a span of 1, except the last item of the activity's mSignAdapter data,
 * which takes 2.
 */
package app.sign;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordara.mileage.ui.sign.SignActivity;

public class SignSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SignActivity activity;

    public SignSpanSizeLookup(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // With 7 items only position 6 spans 2; with empty data the comparison is against -1, so
        // no position matches.
        return position == activity.mSignAdapter.getData().size() - 1 ? 2 : 1;
    }

}
