/*
 * Presenter for one mileage record row: when selection is set, it writes the record's description,
 * formatted creation time, and a mileage text and color into the bound view.
 */
package app.feed.recode.item;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.feed.presenter.BaseFeedPresenter;
import app.share2.DistanceFormatter;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;
import com.lordara.mileage.bean.MileageRecodeFeedBean;
import com.zanlilife.say.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MileageRecodePresenter extends BaseFeedPresenter implements MileageRecodeItem {

    /**
     * The same bean the base presenter holds, cast once; another bean type fails in the
     * constructor with ClassCastException.
     */
    public MileageRecodeFeedBean feedBean2;
    /**
     * One formatter per presenter; SimpleDateFormat keeps mutable state, so use it from one thread
     * only.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public MileageRecodePresenter(BaseFeedBean feedBean) {
        super(feedBean);
        this.feedBean2 = (MileageRecodeFeedBean) feedBean;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The attached view must implement MileageRecodeView; a null view fails on getContext.
        MileageRecodeView recodeView = (MileageRecodeView) view;
        final Context context = recodeView.getContext();

        recodeView.setDesc(feedBean2.getDesc());
        recodeView.setTime(dateFormat.format(feedBean2.getCreatedAt()));

        String mileageStr;
        int mileageColor;
        int distance = feedBean2.getDistance();
        // Positive distance uses the primary color with add_km; zero or negative uses _33 with
        // amount_km.
        if (distance > 0) {
            mileageColor = ContextCompat.getColor(context, R.color.primary);
            mileageStr = context.getString(R.string.add_km, DistanceFormatter.formatKilometers(distance));
        } else {
            mileageColor = ContextCompat.getColor(context, R.color._33);
            mileageStr = context.getString(R.string.amount_km,
                    DistanceFormatter.formatKilometers(distance));
        }
        recodeView.setMileage(mileageStr);
        recodeView.setMileageColor(mileageColor);
    }
}
