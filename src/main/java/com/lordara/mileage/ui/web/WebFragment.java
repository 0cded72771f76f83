/*
 * Shows a web page through a WebViewPresenter, which receives this fragment and the BaseWebBean
 * stored under "web". Through WebViewContract the presenter can create the ScrollWebView
 * (addWebView), attach the page, chrome and download handlers (initWebView), load urls, register
 * JS objects and call JS handlers. Apart from initWebView, these calls do nothing while mWebView
 * is null. The fragment tells the page when it appears or disappears through the
 * "visibilityappear" and "visibilitydisappear" handlers, and it passes file-chooser results to the
 * pending ValueCallback. Back goes back in history and closes the host only when it is a
 * WebActivity.
 */
package com.lordara.mileage.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.base.util.ToastUtils;
import app.web.DownloadHandler;
import app.web.WebChromeHandler;
import app.web.WebPageHandler;
import app.web.WebViewContract;
import app.web.WebViewPresenter;

import com.lordara.baselibrary.base.BaseAppMvpFragment;
import com.lordara.mileage.bean.BaseWebBean;
import com.lordara.mileage.widget.BWebView;
import com.lordara.mileage.widget.ScrollWebView;
import com.zanlilife.say.R;

import java.util.ArrayList;

import wendu.dsbridge.OnReturnValue;

public class WebFragment extends BaseAppMvpFragment<WebViewContract, WebViewPresenter>
        implements WebViewContract {

    public static final int MAX_LENGTH_TOAST = 20;

    // WebView及附属
    public ScrollWebView mWebView;
    public WebChromeClient mWebChromeClient;

    // 视图组件
    public ProgressBar mLoading; // WebView加载Loading
    public FrameLayout mContainer; // 容器
    public LinearLayout mNoNetwork; // 无网络时显示的网络重试页面
    public TextView mTvTitle;
    public ImageView mIvBack; // 返回按钮
    public Toolbar mAppBar; // Toolbar

    // 拦截 Fragmnet Result
    public ValueCallback<Uri[]> mFilePathCallback;

    // Fragment生命周期相关方法

    public static WebFragment newInstance(BaseWebBean base) {
        // Stored under "web", the key that createPresenter reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("web", base);

        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoading = view.findViewById(R.id.loading);
        mContainer = view.findViewById(R.id.container);
        mNoNetwork = view.findViewById(R.id.no_network);
        mTvTitle = view.findViewById(R.id.tv_title);
        mIvBack = view.findViewById(R.id.iv_back);
        mAppBar = view.findViewById(R.id.appBar);

        // The on-screen back arrow uses the same history logic as the hardware back key.
        mIvBack.setOnClickListener((v) -> onBackPressed());

        // Tapping the no-network page reloads the current page, or does nothing when no WebView
        // exists.
        mNoNetwork.setOnClickListener((v) -> {
            if (mWebView != null) {
                mWebView.reload();
            }
        });

        // The back arrow is shown only when the host is WebActivity, the only case in which
        // onBackPressed can finish the activity.
        showNavBack(!isInTab());
        // Runs after every view field is bound, since showToolBar, setTitle and showNavBack
        // dereference those fields.
        presenter.loadWhenVisible();
    }

    @Override
    public boolean isInTab() {
        // Any host other than WebActivity counts as a tab. A detached fragment also counts,
        // because instanceof is false for a null activity.
        return !(getActivity() instanceof WebActivity);
    }

    @Override
    public void onReceiveValue(ArrayList<Uri> uriList) {
        // A null list answers the chooser with null. Otherwise the URIs go over as an array, so
        // two picked files become a Uri[2]. The callback is then cleared so it is answered only
        // once, and with no pending callback the result is dropped.
        if (mFilePathCallback != null) {
            if (uriList == null) {
                mFilePathCallback.onReceiveValue(null);
            } else {
                mFilePathCallback.onReceiveValue(uriList.toArray(new Uri[0]));
            }

            mFilePathCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter releases the WebView before the base teardown runs.
        presenter.releaseWebView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the presenter, whatever its request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            presenter.onDestroyView();
            mWebView.onResume();
            // Tells the page it became visible through the JS bridge, with no arguments. This is
            // skipped while no WebView exists.
            mWebView.callHandler("visibilityappear", new Object[0]);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView only when one exists; onStop later tells the page it is hidden.
            presenter.onStop();
            mWebView.onPause();
        }
    }

    /* ****************************** WebView相关方法 ****************************** */

    /**
     * 设置 Fragment展示样式 是否包含标题栏
     */
    @Override
    public void showToolBar(boolean isShow) {
        mAppBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isWebViewNull() {
        return mWebView == null;
    }

    /**
     * 设置 WebViewContainer 是否添加到容器
     */
    @Override
    public void addWebView() {
        // Only the first child is checked. If it is already a BWebView, nothing is created and
        // mWebView keeps its current value. Otherwise a new ScrollWebView is inserted at index 0,
        // beneath any other children of the container.
        View view = mContainer.getChildAt(0);
        if (!(view instanceof BWebView)) {
            mWebView = new ScrollWebView(getContext());
            mWebView.setBackgroundResource(R.color.white);

            mContainer.addView(mWebView, 0);
        }
    }

    @Override
    public void removeWebView() {
        if (mWebView != null) {
            // Detached from its parent before being destroyed. The field is then nulled, so every
            // null-guarded method afterwards becomes a no-op.
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }

    }

    /**
     * 初始化WebView
     */
    @Override
    public void initWebView() {
        // WebView相关监听
        mWebChromeClient = new WebChromeHandler(this);
        // Requires addWebView to have set mWebView first, because there is no null check here.
        mWebView.setWebViewClient(new WebPageHandler(this));
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setDownloadListener(new DownloadHandler(this));
    }

    /**
     * 加载url
     *
     * @param url 用于加载的url
     */
    @Override
    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 注册JS
     *
     * @param obj JS方法类
     */
    @Override
    public void addJavascriptObject(Object obj, String namespace) {
        if (mWebView != null) {
            mWebView.addJavascriptObject(obj, namespace);
        }
    }

    /**
     * 移除注册的JS
     *
     * @param namespace 要移除JS的名称空间
     */
    @Override
    public void removeJavascriptObject(String namespace) {
        if (mWebView != null) {
            mWebView.removeJavascriptObject(namespace);
        }
    }

    /**
     * Calls a JS handler on the page through the dsbridge WebView, and handler receives the page's
     * return value. When no WebView exists nothing is sent and handler is never called; the two
     * overloads below behave the same way.
     */
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        if (mWebView != null) {
            mWebView.callHandler(method, handler);
        }
    }

    public void callHandler(String method, Object[] args) {
        if (mWebView != null) {
            mWebView.callHandler(method, args);
        }
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        if (mWebView != null) {
            mWebView.callHandler(method, args, handler);
        }
    }

    /* ************************** 点击事件回调 *************************** */

    /**
     * 返回键回调
     */
    public void onBackPressed() {
        // Goes back one history entry when possible. At the start of history it finishes the host
        // only outside a tab. With no WebView it does nothing, so back has no effect in
        // WebActivity until the presenter has added one.
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (!isInTab()) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mWebView != null) {
            // Matches onResume: the page is told it is hidden, with no arguments.
            mWebView.callHandler("visibilitydisappear", new Object[0]);
        }
    }

    // 统一方法调用
    @Override
    public void showNavBack(boolean isShow) {
        mIvBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
        // Makes the title visible on every call, even for an empty title.
        mTvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Uses getActivity() directly, so the fragment must still be attached.
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    @NonNull
    public WebViewPresenter createPresenter() {
        // Reads the bean that newInstance stored under "web", so a fragment built without
        // newInstance has null arguments and fails here.
        return new WebViewPresenter(this, (BaseWebBean) getArguments()
                .getParcelable("web"));
    }
}
