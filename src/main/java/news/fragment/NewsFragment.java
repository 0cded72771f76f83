package news.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;
import com.mob.newssdk.adapter.NewsItemAnimator;
import com.mob.newssdk.core.detail.article.news.YdNewsActivity;
import com.mob.newssdk.core.detail.article.video.YdVideoActivity;

import java.util.List;

import feed.DislikeListener;
import feed.LoadMoreClickListener;
import feed.NewsListView;
import feed.NewsPresenter;
import feed.NewsRefreshView;
import feed.NightModeReceiver;
import feed.ReloadCallback;
import feed.ScrollListener;
import news.channel.Channel;
import news.core.anim.ScrollTracker;
import news.model.NewsCard;
import news.widget.RefreshLayout;
import ui.error.ErrorMessages;

/**
 * The news list of one channel: NewsPresenter loads the pages, NewsAdapter shows them. Scrolling
 * to the end loads the next page; the empty or error view reloads on a tap.
 */
public class NewsFragment extends Fragment implements NewsListView, NewsRefreshView {

    public static final String ARG_CHANNEL_ID = "channel_id";
    public static final String ARG_CHANNEL_NAME = "channel_name";
    /** Refresh types: the first load of the page, and a later refresh on top. */
    public static final String REFRESH_FIRST = "first";
    public static final String REFRESH_PULL = "pull";

    public NewsAdapter adapter;
    public NewsPresenter presenter;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public TextView stateView;
    public View progressView;
    public TipHelper tipHelper;
    public final RefreshHelper refreshHelper = new RefreshHelper();
    public NightModeReceiver nightModeReceiver;
    public boolean loadMoreEnable;
    public boolean loadingMore;
    public boolean refreshEnable = true;

    public static NewsFragment newInstance(Channel channel) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channel.getId());
        args.putString(ARG_CHANNEL_NAME, channel.getName());
        fragment.setArguments(args);
        return fragment;
    }

    public static TipHelper getTipHelper(NewsFragment fragment) {
        return fragment.tipHelper;
    }

    public static RecyclerView getRecyclerView(NewsFragment fragment) {
        return fragment.recyclerView;
    }

    public static NewsPresenter getPresenter(NewsFragment fragment) {
        return fragment.presenter;
    }

    /** The failed footer was tapped: the next page is asked for again. */
    public static void reload(NewsFragment fragment) {
        fragment.loadMore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.news_recycler);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.news_refresh);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        stateView = (TextView) view.findViewById(R.id.news_state);
        progressView = view.findViewById(R.id.news_progress);
        tipHelper = new TipHelper((TextView) view.findViewById(R.id.news_tip));

        adapter = new NewsAdapter(getContext());
        adapter.setOnDislikeListener(new DislikeListener(this));
        adapter.setOnReloadListener(new ReloadCallback(this));
        adapter.setOnNewsClickListener(new NewsAdapter.OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsCard card) {
                openNews(card);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new NewsItemAnimator());
        recyclerView.addOnScrollListener(new ScrollListener(this));
        recyclerView.addOnScrollListener(new ScrollTracker(adapter));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loadMore();
                }
            }
        });
        stateView.setOnClickListener(new LoadMoreClickListener(this));

        Bundle args = getArguments();
        Channel channel = new Channel(args == null ? null : args.getString(ARG_CHANNEL_ID),
                args == null ? null : args.getString(ARG_CHANNEL_NAME));
        presenter = new NewsPresenter(this);
        presenter.init(channel);
        presenter.attach(getContext());

        nightModeReceiver = new NightModeReceiver(this);
        requireContext().registerReceiver(nightModeReceiver, new IntentFilter("com.yidian.font.ACTION_NIGHTMODE_SWITCH"));

        refreshData(true);
    }

    @Override
    public void onDestroyView() {
        if (nightModeReceiver != null) {
            requireContext().unregisterReceiver(nightModeReceiver);
            nightModeReceiver = null;
        }
        tipHelper.cancel();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    /** isFirst: the first load (list replaced), else a refresh on top of the list. */
    @Override
    public void refreshData(boolean isFirst) {
        refreshHelper.refresh(isFirst ? REFRESH_FIRST : REFRESH_PULL, false);
    }

    public void loadMore() {
        if (!loadMoreEnable || loadingMore || presenter == null || presenter.getItems().isEmpty()) {
            return;
        }
        loadingMore = true;
        adapter.setLoadingView(getLoadingView());
        presenter.loadNextPage();
    }

    /** Opens the article (or video) page of the news SDK. */
    public void openNews(NewsCard card) {
        if (getActivity() == null) {
            return;
        }
        if (card.isVideo()) {
            YdVideoActivity.startWithCard(getActivity(), card);
        } else {
            YdNewsActivity.startWithCard(getActivity(), card);
        }
    }

    public View getLoadingView() {
        return footer(R.string.news_loading, null);
    }

    private View footer(int textRes, View.OnClickListener click) {
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.news_item_footer, recyclerView, false);
        ((TextView) footer.findViewById(R.id.news_footer_text)).setText(textRes);
        footer.findViewById(R.id.news_footer_progress).setVisibility(click == null && textRes == R.string.news_loading ? View.VISIBLE : View.GONE);
        if (click != null) {
            footer.setOnClickListener(click);
        }
        return footer;
    }

    /** Ends a pull refresh, showing text under the list for a moment when there is some. */
    private void endRefresh(String text) {
        if (!refreshLayout.isRefreshing()) {
            return;
        }
        if (text == null) {
            refreshLayout.setRefreshing(false);
        } else {
            refreshLayout.finishRefreshing(text);
        }
    }

    private void showState(String text) {
        endRefresh(null);
        progressView.setVisibility(View.GONE);
        stateView.setText(text);
        stateView.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------- NewsListView

    @Override
    public void handleRefreshTab(int size) {
        if (size > 0) {
            String text = getString(R.string.news_refresh_count, size);
            if (refreshLayout.isRefreshing()) {
                endRefresh(text);
            } else {
                tipHelper.show(text);
            }
        } else {
            endRefresh(null);
        }
    }

    @Override
    public void onShowError(String msg) {
        if (adapter.getItems().isEmpty()) {
            showState(msg);
        } else {
            endRefresh(null);
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowError() {
        showState(ErrorMessages.feedErrorMessage(null));
    }

    @Override
    public void onShowEmpty() {
        // Items already shown stay; the empty state covers only an empty list.
        if (!adapter.getItems().isEmpty()) {
            endRefresh(null);
            return;
        }
        showState(getString(R.string.news_feed_error_empty));
    }

    @Override
    public void onHideLoading() {
        progressView.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);
    }

    @Override
    public void setLoadMoreEnable(boolean enabled) {
        this.loadMoreEnable = enabled;
    }

    @Override
    public void loadMoreFailed() {
        loadingMore = false;
        adapter.setFooterView(footer(R.string.news_load_more_failed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.reload();
            }
        }));
    }

    @Override
    public void noLoadMore() {
        loadingMore = false;
        loadMoreEnable = false;
        adapter.setFooterView(footer(R.string.news_no_more, null));
    }

    @Override
    public void handleAllNews(boolean isLoadMore, List list) {
        loadingMore = false;
        progressView.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);
        adapter.setFooterView(null);
        adapter.setItems(list);
        if (!isLoadMore) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showRefreshTip(String msg) {
        if (refreshLayout.isRefreshing()) {
            endRefresh(msg);
            return;
        }
        tipHelper.show(msg);
    }

    @Override
    public void deprecatedSetRefreshEnable(boolean enabled) {
        this.refreshEnable = enabled;
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void lazyFetchData() {
        if (presenter != null && presenter.getItems().isEmpty()) {
            refreshData(true);
        }
    }

    /** Starts a refresh of the given type. */
    public class RefreshHelper {
        public void refresh(String type, boolean silent) {
            if (presenter == null) {
                return;
            }
            if (silent) {
                presenter.refreshSilently();
            } else if (REFRESH_FIRST.equals(type) || presenter.getItems().isEmpty()) {
                if (presenter.getItems().isEmpty()) {
                    stateView.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }
                presenter.refreshNews();
            } else if (refreshEnable) {
                presenter.loadPreviousPage();
            } else {
                endRefresh(null);
            }
        }
    }

    /** A short message over the top of the list that hides itself. */
    public static class TipHelper {
        public final TextView tipView;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable hide = new Runnable() {
            @Override
            public void run() {
                tipView.setVisibility(View.GONE);
            }
        };

        public TipHelper(TextView tipView) {
            this.tipView = tipView;
        }

        public void show(int resId) {
            show(tipView.getResources().getString(resId));
        }

        public void show(String text) {
            tipView.setText(text);
            tipView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hide);
            handler.postDelayed(hide, 2000);
        }

        public void cancel() {
            handler.removeCallbacks(hide);
        }
    }
}
