/*
 * Contract for producing the bottom tab list, given a candidate list that may be null.
 */
package app.net.tabs;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lordara.mileage.bean.BottomTabBean;

import java.util.List;

public interface TabFilter {

    List<BottomTabBean> filterTabs(Context context, @Nullable List<BottomTabBean> tabs);
}
