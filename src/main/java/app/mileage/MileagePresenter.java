/*
 * Feeds presenter for a mileage record page. getFeedsSource supplies a FeedDataSource and keeps
 * it. bindViews adds a footer to the feeds list, styles the row dividers, marks the presenter
 * active when feeds are created, and fills the header with the total distance and a money
 * estimate. releaseData cancels pending loads on the kept source and refreshes the balance group
 * config. dataSource stays null until getFeedsSource runs, so releaseData only cancels anything
 * after that.
 */
package app.mileage;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.feed.FeedsPresenter;
import app.feed.store.FeedsSource;
import app.channels.base.ChannelFragmentView;
import app.datasource.feed.FeedDataSource;
import app.user.UserSession;
import app.share2.BalanceCalculator;
import app.share2.DistanceFormatter;
import app.core.base.util.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordara.baselibrary.feed.widget.DividerItemDecoration;
import com.lordara.mileage.bean.UserInfoBean;
import com.zanlilife.say.R;

public class MileagePresenter extends FeedsPresenter<MileageView> implements MileagePresenterApi {

    /**
     * Set only by getFeedsSource and read by releaseData to cancel loads.
     */
    public FeedDataSource dataSource;

    public MileagePresenter(ChannelFragmentView channelFragmentView, String parentPageName, Object... args) {
        super(channelFragmentView, parentPageName, args);
    }

    @Override
    public FeedsSource getFeedsSource() {
        // Each call creates a new source and overwrites the field, so releaseData cancels only the
        // most recent source.
        dataSource = new FeedDataSource();
        return dataSource;
    }

    public void bindViews() {
        // The footer is added once the fragment reports its RecyclerView, because the adapter is
        // only reachable from there.
        getFeedsFragment().setOnRecyclerViewAttrListener(recyclerView -> {
            //add footer view in recycler view
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            View footerView = View.inflate(getView().getContext(), R.layout.footer_mileage_recode, null);
            adapter.addFooterView(footerView);
        });
        getFeedsFragment().setOnDrawDividerListener((feedBean, feedType) -> {
            Context context = getView().getContext();
            // Every divider request builds a fresh style with the same values, whatever the feed
            // or type.
            DividerItemDecoration.DividerStyle decoration =
                    new DividerItemDecoration.DividerStyle();
            // Height 1 is set without conversion, while the side paddings below are converted from
            // 20dp to pixels with dp2px.
            decoration.height = 1;
            decoration.backgroundColor = ContextCompat.getColor(context, R.color.white);
            decoration.dividerColor = context.getResources().getColor(R.color.e8);
            decoration.paddingEnd = decoration.paddingStart = DensityUtils.dp2px(context, 20f);
            return decoration;
        });
        // Each feed creation, refresh or not, calls setActive(true).
        getFeedsPresenter().setOnFeedsCreateListener((isRefresh, feeds) -> setActive(true));
        //prepare header info
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        // The kilometre text is filled into the amount_km string resource before it reaches the
        // view.
        getView().setMileage(formatString(R.string.amount_km,
                DistanceFormatter.formatKilometers(userInfo.getTotalDistance())));
        // The money text is set in the calculation's callback, so it can appear after the mileage
        // text.
        BalanceCalculator.calculateTotalMoney(total ->
                getView().setMoney(formatString(R.string.about_monty, total)));
    }

    public void releaseData() {
        if (dataSource != null) {
            dataSource.cancelAllLoadFeeds();
        }
        // Runs whether or not a data source was ever created.
        BalanceCalculator.refreshGroupConfig();
    }

    /**
     * Resolves a string resource through the view's context, with args filling its format
     * placeholders.
     */
    public String formatString(int resId, Object... args) {
        return getView().getContext().getString(resId, args);
    }
}
