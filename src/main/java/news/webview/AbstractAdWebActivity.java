/*
 * Shows a web page in a LiteWebView and places ads around it and inside it. initViews reads the
 * intent flag, finds the progress bar and the ad containers, wires the shared progressAnimator,
 * and requests express and interstitial ads when the config allows. initPage then creates a
 * session id, sets up the web view and loads url. progressAnimator runs from 0 to 1 over the
 * countdown length and is paused and resumed along with the activity lifecycle. The listener
 * classes reach this activity's state through the static accessors at the end, and subclasses
 * supply the URL hooks.
 */
package news.webview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ad.manager.AdManager;
import ad.manager.AdProvider;
import ad.manager.util.DisplayUtils;
import ad.manager.util.HashUtil;
import ad.manager.util.TextUtil;
import core.news.sdk.util.TimeAspect;
import core.news.sdk.web.chrome.ChromeClient;

import com.mob.newssdk.AbstractCountdownView;
import com.mob.newssdk.R;
import com.mob.newssdk.core.newweb.LiteWebView;
import com.mob.newssdk.widget.cardview.linkin.AdContainer;
import com.mob.newssdk.widget.views.AdFrameLayout;

import common.model.SdkSettings.AdConfig;
import app.presenter.BasePresenter;

import app.newsview.AdAnimatorListener;
import app.newsview.AdLayoutListener;
import app.newsview.AdLoadListener;
import app.newsview.AdTouchScrollListener;
import app.newsview.ConsumeLongClickListener;
import app.newsview.CountdownStarter;
import app.newsview.NewsWebViewClient;
import app.newsview.NoOpAdListener;
import app.newsview.ProgressUpdateListener;
import app.newsview.ReloadListener;
import app.newsview.ScrollPlayListener;
import app.newsview.SetSecondaryTagListener;
import app.newsview.SetTimestampTagListener;

import news.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdWebActivity<P extends BasePresenter>
		extends BaseActivity<P>
		implements ChromeClient.OnChromeClientCallback {

	/**
	 * Two checks compare this value: express ads need 1, and 2 turns the countdown off.
	 */
	public int adMode;

	/**
	 * onPause sets this and onResume clears it; showCountdownView reads it to pause a countdown
	 * started while the activity is not in front.
	 */
	public boolean paused;
	public FrameLayout webRoot;
	public AdFrameLayout topAdContainer;
	public AdFrameLayout bottomAdContainer;

	public ValueAnimator progressAnimator;

	/**
	 * attachAdContainers reads adContainers by index, so it must hold at least as many entries as
	 * the smaller of adLoaders and adOffsets.
	 */
	public List<Integer> adIndexes = new ArrayList<>(3);
	public List<AdContainer> adContainers = new ArrayList<>(3);
	public int countdownSeconds;
	public int delayCount;
	/**
	 * Mirrors the orientation last requested through setPortraitMode.
	 */
	public int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	public boolean adShown;
	public String sessionId;
	public String lastUrl;
	public String url;
	public ProgressBar progressBar;
	public LiteWebView webView;
	public Object countdownTag;
	public AbstractCountdownView countdownView;
	public List<Integer> adOffsets;
	public List<ad.callback.AdManager.ExpressAd> adLoaders;
	public long startPlayTime;
	public boolean notIntercept;
	public boolean pendingExit;

	public AbstractAdWebActivity() {
		// The animator is created here so lifecycle methods can use it, but its interpolator and
		// listeners are added only in initViews.
		progressAnimator = ValueAnimator.ofFloat(0, 1);
	}

	/**
	 * 是否允许长按气泡
	 **/
	public boolean isLongPressEnabled() {
		// A subclass that returns false makes setupWebView turn off long clicks on the web view
		// and consume them.
		return true;
	}

	public abstract boolean shouldOverrideUrl(WebView view, String url);

	public abstract void onLoadUrl(WebView view, String url);

	@Override
	public void onBackPressed() {
		// Back first steps through the web view's history, and the activity closes only when there
		// is no earlier page.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Child views of the web root are removed, each loaded express ad is destroyed, and then
		// the web view is destroyed and cleared, all before super.onDestroy.
		webRoot.removeAllViews();
		if (adLoaders != null) {
			for (ad.callback.AdManager.ExpressAd loader : adLoaders) {
				loader.destroy();
			}
		}

		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
		AdProvider adProvider = AdManager.getInstance().getAdProvider();
		if (adProvider != null && pendingExit) {
			pendingExit = false;
			adProvider.exit();
			throw null;
		}
	}

	@Override
	public void onPause() {
		paused = true;
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}

		// On KitKat and later a running countdown is paused so onResume can continue it; on older
		// versions it is cancelled, and onResume does not restart it.
		if (progressAnimator.isStarted()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				progressAnimator.pause();
			} else {
				progressAnimator.cancel();
			}
		}
		AdProvider adProvider = AdManager.getInstance().getAdProvider();
		if (adProvider != null && pendingExit) {
			adProvider.exit();
			throw null;
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		paused = false;
		super.onResume();
		if (webView != null) {
			webView.onResume();
		}

		TimeAspect.getInstance();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Only an animator that onPause paused is resumed, and after that a CountdownStarter
			// is constructed with this activity.
			if (progressAnimator.isPaused()) {
				progressAnimator.resume();
				new CountdownStarter(this);
			}
		}
		AdProvider adProvider = AdManager.getInstance().getAdProvider();
		if (adProvider != null && pendingExit) {
			adProvider.exit();
			throw null;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	private boolean canShowCountdown() {
		// A countdown needs KitKat or later for pause support, any adMode other than 2, and a
		// positive delayCount.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& 2 != adMode
				&& delayCount > 0;
	}

	private String stripQuery() {
		if (url == null) {
			return null;
		}
		// The URL is cut at the first question mark, so "page?id=7" becomes "page"; a URL without
		// one is returned whole, and null stays null.
		int index = url.indexOf((int) '?');
		if (index < 0) {
			return url;
		}
		return url.substring(0, index);
	}

	private void attachAdContainers() {
		if (webView == null) {
			return;
		}
		if (adLoaders == null || adOffsets == null) {
			return;
		}
		int loadersSize = adLoaders.size();
		int offsetsSize = adOffsets.size();
		// Only as many ads are placed as both lists cover, so 3 loaders and 2 offsets place 2
		// containers.
		int size = Math.min(loadersSize, offsetsSize);
		for (int i = 0; i < size; ++i) {
			AdContainer container = adContainers.get(i);
			// Each offset is converted with DisplayUtils.toPixels and used as the container's
			// vertical translation inside the web view.
			int targetValue = DisplayUtils.toPixels(this, adOffsets.get(i));
			container.setTranslationY(targetValue);
			webView.addView(container);
			// Each container gets a layout listener that knows its index, and a touch listener
			// that handles intercepted touch events.
			container.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, container, i));
			container.setOnInterceptTouchEventListener(new AdTouchScrollListener(this));
		}
	}

	private boolean shouldShowRandomAd() {
		AdConfig adConfig = AdManager.getInstance().initAndGetConfig().getAdConfig();

		// Math.random returns a value in [0, 1), so a rate of 0.3 shows the interstitial on about
		// 30 percent of openings, 0 never shows it, and 1 or more always does, provided the
		// manager is ready.
		return AdManager.getInstance().isReady() && Math.random() < adConfig.getInterstitialRate();
	}

	private boolean shouldShowExpressAd() {
		AdConfig adConfig = AdManager.getInstance().initAndGetConfig().getAdConfig();
		// Express ads need KitKat or later, adMode 1, a ready manager, a non-empty position list
		// and a non-empty express slot.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& 1 == adMode
				&& AdManager.getInstance().isReady()
				&& adConfig.getPositions() != null
				&& !adConfig.getPositions().isEmpty()
				&& !TextUtil.isEmptyOrNull(adConfig.getExpressSlot());
	}

	@Override
	public void initPage() {
		// Each initPage call makes a new id, which listeners read through getSessionId.
		sessionId = HashUtil.newId();
		// setupWebView and loadPage both skip a null webView, but the last line of this method
		// calls it directly, so webView must be assigned before initPage runs.
		setupWebView(this, webView);
		loadPage();
		webView.setOnScrollChangeCallback(new ScrollPlayListener(this));
	}

	@Override
	public void initViews() {
		Intent intent = getIntent();
		// A missing intent or a missing extra leaves notIntercept false.
		notIntercept = null != intent && intent.getBooleanExtra("not_intercept", false);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		topAdContainer = (AdFrameLayout) findViewById(R.id.express_top_container);
		bottomAdContainer = (AdFrameLayout) findViewById(R.id.express_bottom_container);
		webRoot = (FrameLayout) findViewById(R.id.web_root);
		topAdContainer.setAdVisibilityCallBack(new SetTimestampTagListener(this));
		bottomAdContainer.setAdVisibilityCallBack(new SetSecondaryTagListener(this));
		progressAnimator.setInterpolator(new LinearInterpolator());
		progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
		progressAnimator.addListener(new AdAnimatorListener(this));

		if (shouldShowExpressAd()) {
			String codeId = AdManager.getInstance().initAndGetConfig().getExpressCodeId();
			// The ad width is the full screen width converted from pixels to dp, and one ad is
			// requested for each configured position.
			float adWidth = DisplayUtils.toDp(this, DisplayUtils.getScreenWidthPixels());
			AdConfig adConfig = AdManager.getInstance().initAndGetConfig().getAdConfig();
			List<Integer> posConfig = adConfig.getPositions();
			ad.callback.AdManager.getInstance().loadExpressAds(this, codeId, adWidth, posConfig.size(), new AdLoadListener(this, posConfig));
		}

		if (shouldShowRandomAd()) {
			String codeId = AdManager.getInstance().initAndGetConfig().getInterstitialCodeId();
			// Interstitials are requested 50 dp narrower than the screen.
			float adWidth = DisplayUtils.toDp(this, DisplayUtils.getScreenWidthPixels()) - 50;
			ad.callback.AdManager.getInstance().loadInterstitialAd(this, codeId, adWidth, new NoOpAdListener(this));
		}
	}

	public void loadPage() {
		if (webView == null) {
			return;
		}
		// A null or empty url loads nothing.
		if (TextUtil.isEmptyOrNull(url)) {
			return;
		}
		webView.loadUrl(url);
	}

	public void setPortraitMode(boolean portraitMode) {
		// The stored orientation always matches the one requested on the next line.
		orientation = portraitMode ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		setRequestedOrientation(portraitMode ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	private void setupWebView(Activity activity, LiteWebView webView) {
		if (activity == null || webView == null) {
			return;
		}
		this.webView.setBackgroundColor(Color.TRANSPARENT);
		this.webView.initSettings();
		this.webView.setChromeClientCallback(this);
		this.webView.setReloadUrlListener(new ReloadListener(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// On Jelly Bean MR1 and later, media in the page may start playing without a user tap.
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}

		if (!isLongPressEnabled()) {
			webView.setLongClickable(false);
			webView.setOnLongClickListener(new ConsumeLongClickListener(this));
		}

		webView.setPageLoadListener(new NewsWebViewClient(this, webView));
	}

	private void showCountdownView(AbstractCountdownView countdownView,
									 ViewGroup.LayoutParams layoutParams,
									 final int countdownSeconds,
									 int countCount,
									 final Object tag) {
		this.countdownTag = tag;
		this.countdownView = countdownView;
		this.countdownSeconds = countdownSeconds;
		this.delayCount = countCount;
		// The animator's current play time is saved before it restarts, and listeners can read or
		// replace it through the accessors.
		startPlayTime = progressAnimator.getCurrentPlayTime();
		webRoot.addView(this.countdownView, layoutParams);
		// The duration is the seconds times 1000, so 5 seconds gives 5000 ms; the long literal
		// keeps the multiplication in long arithmetic.
		progressAnimator.setDuration(countdownSeconds * 1000L);
		TimeAspect.getInstance();
		progressAnimator.start();
		// A countdown started while the activity is paused is paused at once, so it runs only
		// after onResume.
		if (paused && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			progressAnimator.pause();
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		progressBar.setVisibility(View.VISIBLE);
		// Values above 98, that is 99 and 100, hide the bar; lower values update it, and the first
		// line makes the bar visible again when a new load reports progress.
		if (newProgress > 98) {
			progressBar.setVisibility(View.GONE);
		} else {
			progressBar.setProgress(newProgress);
		}
	}

	// ---------------------------------------------------------------- accessors for the page's listeners

	public static String getBaseUrl(AbstractAdWebActivity activity) {
		// These static accessors let the separate listener classes read and change this activity's
		// fields and call its private helpers; this one returns url without its query part.
		return activity.stripQuery();
	}

	public static void invokeAttachAds(AbstractAdWebActivity activity) {
		activity.attachAdContainers();
	}

	public static boolean isCountdownEnabled(AbstractAdWebActivity activity) {
		return activity.canShowCountdown();
	}

	public static AdFrameLayout getTopAdContainer(AbstractAdWebActivity activity) {
		return activity.topAdContainer;
	}

	public static AdFrameLayout getBottomAdContainer(AbstractAdWebActivity activity) {
		return activity.bottomAdContainer;
	}

	public static AbstractCountdownView getCountdownView(AbstractAdWebActivity activity) {
		return activity.countdownView;
	}

	public static Object getCountdownTag(AbstractAdWebActivity activity) {
		return activity.countdownTag;
	}

	public static void setCountdownTag(AbstractAdWebActivity activity, Object tag) {
		activity.countdownTag = tag;
	}

	public static int getDelayCount(AbstractAdWebActivity activity) {
		return activity.delayCount;
	}

	public static void setDelayCount(AbstractAdWebActivity activity, int delayCount) {
		activity.delayCount = delayCount;
	}

	public static ValueAnimator getProgressAnimator(AbstractAdWebActivity activity) {
		return activity.progressAnimator;
	}

	public static long getStartPlayTime(AbstractAdWebActivity activity) {
		return activity.startPlayTime;
	}

	public static void setStartPlayTime(AbstractAdWebActivity activity, long time) {
		activity.startPlayTime = time;
	}

	public static String getSessionId(AbstractAdWebActivity activity) {
		return activity.sessionId;
	}

	public static boolean isAdShown(AbstractAdWebActivity activity) {
		return activity.adShown;
	}

	public static void setAdShown(AbstractAdWebActivity activity, boolean shown) {
		activity.adShown = shown;
	}

	public static boolean isNotIntercept(AbstractAdWebActivity activity) {
		return activity.notIntercept;
	}

	public static void setPendingExit(AbstractAdWebActivity activity, boolean pendingExit) {
		activity.pendingExit = pendingExit;
	}
}
