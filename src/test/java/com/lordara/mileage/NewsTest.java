package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.manager.AdConfig;
import ad.manager.AdManager;
import ad.manager.ReportClient;
import ad.manager.util.TimeParser;
import ad.manager.util.LocationHelper;

import com.google.android.material.tabs.TabLayout;
import com.lordara.mileage.ui.main.MainActivity;
import com.mob.newssdk.adapter.NewsAdapter;
import com.mob.newssdk.core.detail.ad.LandingPageActivity;
import com.mob.newssdk.core.detail.article.news.YdNewsActivity;
import com.mob.newssdk.core.detail.article.video.YdVideoActivity;
import com.zanlilife.say.R;

import app.refresh.TextLoadingDrawable;

import core.items.FeedItem;

import host.Host;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import news.fragment.NewsFragment;
import news.holder.ImageNewsHolder;
import news.holder.SingleImageNewsHolder;
import news.holder.ThreeImageNewsHolder;
import news.model.NewsCard;
import news.share.ShareDialog;
import news.share.ShareViewHolder;
import news.video.VideoNewsHolder;
import news.widget.RefreshLayout;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.NewsRoutes;
import stubs.server.StandInServer;

/** The news SDK: init (settings, their cache, location areas), the News tab's feed, cards, detail and landing pages, error texts. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private static NewsRoutes news() {
        return NewsRoutes.of(Host.server());
    }

    private static NewsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            NewsFragment found = fragment instanceof NewsFragment ? (NewsFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Selects the News tab and waits for its list to have answered (items or a state text). */
    private static NewsFragment newsTab(MainActivity main) throws Exception {
        ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(1).select();
        AtomicReference<NewsFragment> list = new AtomicReference<>();
        Host.idleUntil(() -> {
            list.set(find(main.getSupportFragmentManager()));
            return list.get() != null && list.get().getView() != null && list.get().progressView.getVisibility() == View.GONE;
        });
        return list.get();
    }

    /** The rows' types: news ids, "ad" for express ads and "native" for the draw ad. */
    private static List<String> rows(NewsFragment list) {
        List<String> rows = new ArrayList<>();
        for (FeedItem item : list.adapter.getItems()) {
            rows.add(item instanceof NewsCard ? ((NewsCard) item).docId : item.getType() == FeedItem.TYPE_EXPRESS_AD ? "ad" : "native");
        }
        return rows;
    }

    /** A finger pulling the list down past the refresh distance and letting go. */
    private static void pull(RefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row at position, scrolled into view. */
    private static RecyclerView.ViewHolder row(NewsFragment list, int position) throws Exception {
        list.recyclerView.scrollToPosition(position);
        AtomicReference<RecyclerView.ViewHolder> holder = new AtomicReference<>();
        Host.idleUntil(() -> {
            holder.set(list.recyclerView.findViewHolderForAdapterPosition(position));
            return holder.get() != null;
        });
        return holder.get();
    }

    /** The activity the app started next, built from its intent. */
    private static Activity open(Class<? extends Activity> type) throws Exception {
        Intent intent = Host.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first link of the page at url whose path starts with prefix, as the web view resolves it. */
    private static String link(String url, String prefix) throws Exception {
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher href = Pattern.compile("href=\"(" + prefix + "[^\"]+)\"").matcher(html);
        assertTrue(href.find());
        return new URL(new URL(url), href.group(1)).toString();
    }

    /** The SDK's init on the app's next start (a new process): a new SDK on the same storage and permissions. */
    private static AdManager nextStart(AdManager.InitCallback callback) {
        AdManager next = new AdManager();
        next.initSdk(RuntimeEnvironment.getApplication(), new AdConfig.Builder().setAppKey(AdManager.getInstance().config.getAppKey()).build(), callback);
        return next;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void settingsAreFetchedCachedAndServeTheNextStartWhenTheServerFails() throws Exception {
        Host.startToMain();
        AdConfig config = AdManager.getInstance().initAndGetConfig();
        assertEquals(4, config.getAdConfig().getInterval());
        assertEquals("n1", config.getExpressPosId());

        news().overloaded = true;
        try {
            AtomicReference<String> loaded = new AtomicReference<>();
            AdManager next = nextStart(new AdManager.InitCallback() {
                @Override
                public void onFailure() {
                    loaded.set("failure");
                }

                @Override
                public void onSuccess() {
                    loaded.set("success");
                }
            });
            Host.idleUntil(() -> loaded.get() != null);
            assertEquals("success", loaded.get());
            assertEquals(2, next.config.getAdConfig().getOffset());
            assertEquals("e1", next.config.getDrawPosId());
        } finally {
            news().overloaded = false;
        }
    }

    @Test
    public void eachFixIsUploadedAndItsAreaKept() throws Exception {
        Host.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        // Allowed on the home tab's clock-in, which asks for the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(39.91, 116.39));
        int uploads = news().locations().size();
        // With the permission, the SDK's init uploads the last fix and listens for new ones.
        nextStart(null);
        LocationHelper area = LocationHelper.getInstance();
        Host.idleUntil(() -> area.province != 0);
        assertEquals(11, area.province);
        assertEquals(1101, area.city);

        shadowOf(locations).simulateLocation(fix(31.22, 121.48));
        Host.idleUntil(() -> area.province != 11);
        assertEquals(31, area.province);
        assertEquals(3101, area.city);
        assertEquals(uploads + 2, news().locations().size());
    }

    @Test
    public void newsTabShowsTheFeedWithAdsRefreshesPagesAndReportsTheStay() throws Exception {
        MainActivity main = Host.startToMain();
        long shown = System.currentTimeMillis();
        NewsFragment list = newsTab(main);
        // Settings adConfig: interval 4 from offset 2 (express ads), the draw ad at 5.
        assertEquals(Arrays.asList("n0001", "n0002", "ad", "V_0003", "n0004", "native", "n0005", "n0006", "ad", "n0007", "n0008", "V_0009", "n0010", "ad"), rows(list));
        assertEquals(list.getString(com.mob.newssdk.R.string.news_refresh_count, 14), list.tipHelper.tipView.getText().toString());

        news().addNews(StandInServer.MAPPER.readTree("{\"docid\":\"n0100\",\"ctype\":\"news\",\"title\":\"t\",\"source\":\"s\",\"date\":\"2026-12-17 10:00:00\"}"));
        try {
            pull(list.refreshLayout);
            Host.idleUntil(() -> "n0100".equals(rows(list).get(0)));
        } finally {
            news().removeNews("n0100");
        }
        Map<String, String> refresh = news().feedRequests().get(news().feedRequests().size() - 1);
        assertEquals("1", refresh.get("more"));
        assertEquals(String.valueOf(TimeParser.parse("2026-12-17 09:30:00")), refresh.get("time"));

        List<String> before = rows(list);
        list.recyclerView.scrollBy(0, 20000);
        Host.idleUntil(() -> rows(list).size() > before.size());
        List<String> page = rows(list).subList(before.size(), rows(list).size());
        page.removeAll(Arrays.asList("ad", "native"));
        assertEquals(Arrays.asList("n0011", "n0012", "n0013", "n0014", "n0015", "n0016", "n0017", "n0018"), page);
        list.recyclerView.scrollBy(0, 20000);
        Host.idleUntil(() -> !list.loadMoreEnable);
        assertEquals(list.getString(com.mob.newssdk.R.string.news_no_more), ((TextView) list.adapter.footerView.findViewById(com.mob.newssdk.R.id.news_footer_text)).getText().toString());

        int reports = Host.server().reports(10004).size();
        ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(0).select();
        long left = System.currentTimeMillis();
        AtomicReference<Map<?, ?>> stay = new AtomicReference<>();
        Host.idleUntil(() -> Host.server().reports(10004).stream().skip(reports).map(r -> (Map<?, ?>) r.get("ct"))
                .filter(ct -> "news".equals(ct.get("f"))).peek(stay::set).count() > 0);
        assertEquals("home", stay.get().get("to"));
        long stayed = ((Number) stay.get().get("d")).longValue();
        assertTrue(stayed + " ms", stayed > 0 && stayed <= left - shown);
    }

    @Test
    public void eachCardTypeRendersItsItem() throws Exception {
        NewsFragment list = newsTab(Host.startToMain());
        ImageNewsHolder small = (ImageNewsHolder) row(list, 0);
        assertEquals("城市绿道二期开放，沿河步行线路全长十二公里", small.titleTextView.getText().toString());
        assertEquals("城市生活报", small.sourceTextView.getText().toString());
        ThreeImageNewsHolder three = (ThreeImageNewsHolder) row(list, 1);
        assertEquals("户外周刊", three.sourceTextView.getText().toString());
        VideoNewsHolder video = (VideoNewsHolder) row(list, 3);
        assertEquals("清晨六点的公园：一群坚持晨跑十年的人", video.titleView.getText().toString());
        assertEquals("12.5W | 03:07", video.durationView.getText().toString());
        SingleImageNewsHolder large = (SingleImageNewsHolder) row(list, 4);
        assertEquals("研究称每天步行八千步有助于改善睡眠质量", large.describeView.getText().toString());
        for (ImageView image : new ImageView[]{small.newsImage, three.firstImage, three.secondImage, three.thirdImage, video.videoCover, large.newsImage}) {
            Host.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        }
        for (int ad : new int[]{2, 5}) {
            assertTrue(((NewsAdapter.AdHolder) row(list, ad)).container.getChildCount() > 0);
        }
    }

    @Test
    public void articleAndVideoOpenTheirPagesAndAnArticleLinkOpensTheNext() throws Exception {
        NewsFragment list = newsTab(Host.startToMain());
        row(list, 0).itemView.performClick();
        YdNewsActivity article = (YdNewsActivity) open(YdNewsActivity.class);
        String url = Host.server().url() + "/article/n0001";
        assertEquals(url, shadowOf(article.webView).getLastLoadedUrl());
        WebViewClient page = shadowOf(article.webView).getWebViewClient();
        page.onPageFinished(article.webView, url);
        Host.idleUntil(() -> news().reports().stream().anyMatch(r -> ReportClient.eventType.equals(r.get("type")) && ((Map<?, ?>) r.get("data")).containsValue(url)));

        String next = link(url, "/article/");
        assertTrue(page.shouldOverrideUrlLoading(article.webView, next));
        Intent nextArticle = Host.nextStarted();
        assertEquals("n0002", nextArticle.getStringExtra("docid"));
        assertEquals(Host.server().url() + "/article/n0002", shadowOf(((YdNewsActivity) Robolectric.buildActivity(YdNewsActivity.class, nextArticle).setup().get()).webView).getLastLoadedUrl());

        row(list, 3).itemView.performClick();
        YdVideoActivity video = (YdVideoActivity) open(YdVideoActivity.class);
        assertEquals(Host.server().url() + "/article/V_0003", shadowOf(video.webView).getLastLoadedUrl());
    }

    @Test
    public void landingPageReloadsFromItsShareSheet() throws Exception {
        NewsFragment list = newsTab(Host.startToMain());
        row(list, 0).itemView.performClick();
        YdNewsActivity article = (YdNewsActivity) open(YdNewsActivity.class);
        String image = link(Host.server().url() + "/article/n0001", "/news/img/");
        shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView, image);
        LandingPageActivity landing = (LandingPageActivity) open(LandingPageActivity.class);
        assertEquals(image, shadowOf(landing.webView).getLastLoadedUrl());
        landing.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog sheet = (ShareDialog) landing.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        RecyclerView items = sheet.recyclerView;
        Host.idleUntil(() -> items.findViewHolderForAdapterPosition(0) != null);
        ((ShareViewHolder) items.findViewHolderForAdapterPosition(0)).container.performClick();
        assertEquals(1, shadowOf(landing.webView).getReloadInvocations());
    }

    @Test
    public void failedFeedAndRefreshShowTheirErrorTexts() throws Exception {
        MainActivity main = Host.startToMain();
        news().overloaded = true;
        try {
            NewsFragment list = newsTab(main);
            assertEquals("服务器开小差了（503），点击重试", list.stateView.getText().toString());
            assertEquals("服务器开小差了（503）", list.tipHelper.tipView.getText().toString());

            news().overloaded = false;
            list.stateView.performClick();
            Host.idleUntil(() -> list.adapter.getItems().size() == 14 && list.stateView.getVisibility() == View.GONE);

            news().overloaded = true;
            pull(list.refreshLayout);
            TextLoadingDrawable bar = (TextLoadingDrawable) RefreshLayout.getLoadingDrawable(list.refreshLayout);
            Host.idleUntil(() -> bar.text != null);
            assertEquals("服务器开小差了（503）", bar.text);
            assertEquals(14, list.adapter.getItems().size());

            list.recyclerView.scrollBy(0, 20000);
            Host.idleUntil(() -> list.adapter.footerView != null && !list.loadingMore);
            TextView footer = list.adapter.footerView.findViewById(com.mob.newssdk.R.id.news_footer_text);
            assertEquals(list.getString(com.mob.newssdk.R.string.news_load_more_failed), footer.getText().toString());
            news().overloaded = false;
            list.adapter.footerView.performClick();
            Host.idleUntil(() -> list.adapter.getItems().size() > 14);
        } finally {
            news().overloaded = false;
        }
    }
}
