/*
 * Shows an inventory web page in a WebView that starts loading only when the fragment's lazy-load
 * hook fires. For a logged-in user, getSell first requests a key and sign from the user API, and
 * doFinally then calls initWeb whether that request succeeds or fails. A logged-out user goes
 * straight to initWeb. initWeb configures the WebView, clears cookies and loads the URL, sending
 * the key and sign as extra request headers when they are present. The page can call back into the
 * app through two JavaScript bridges, and the WebView pauses, resumes and is destroyed along with
 * the fragment.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentWebBrowserScrollBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饰品库存网页
 */
public class InventoryDecorationScrollFragment extends SmartFragment {

    /**
     * Extra HTTP headers for the first loadUrl. They are filled only when loginResult is set, so a
     * logged-out user or a failed request sends none.
     */
    final Map<String, String> map = new HashMap<>();
    /**
     * Written by the getSell observer on the main thread before doFinally runs initWeb, so initWeb
     * sees the latest result.
     */
    private H5LoginResult loginResult;
    /**
     * Taken from the "url" argument and passed through ThemeToolUtil.replaceDark before it is
     * loaded.
     */
    private String mInitUrl;

    private UserApi userApi;
    private AppObserver2<BaseResult<H5LoginResult>> appObserver2;
    /**
     * WebChromeClient主要辅助WebView处理Javascript的对话框,网站图标,网站标题以及网页加载进度等
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 加载完成时关闭加载框并隐藏进度条
            if (newProgress == 100) {
                // Dismisses the dialog opened in onCreateScaffoldView, so the loading dialog stays
                // up until the first page fully loads.
                ProgressDialogHelper.dismiss();
                if (viewBinding.progressBar != null) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                }
            } else if (viewBinding.progressBar != null){
                // A later navigation restarts progress below 100, so the bar must be shown again
                // after an earlier load hid it. For example, a value of 40 makes the bar visible
                // and sets it to 40.
                if (viewBinding.progressBar.getVisibility() == View.GONE) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
                viewBinding.progressBar.setProgress(newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

    };
    private FragmentWebBrowserScrollBinding viewBinding;

    public static InventoryDecorationScrollFragment newInstance(String url) {
        InventoryDecorationScrollFragment fragment = new InventoryDecorationScrollFragment();
        Bundle bundle = new Bundle();
        // Stored under the "url" key that onCreateScaffoldView reads back.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentWebBrowserScrollBinding.inflate(inflater);
        viewBinding.webView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent)); // 设置背景色
        setContentLayout(viewBinding);

        Bundle bundle = getArguments();
        mInitUrl = bundle.getString("url");
        // The rewritten URL replaces the original, and initWeb uses only this value.
        mInitUrl = ThemeToolUtil.replaceDark(mInitUrl);

        ProgressDialogHelper.show(getContext(),"加载中...",true);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (!UserInfoManager.getInstance().isUnLogin()){
            getSell();
        }else{
            initWeb();
        }
    }

    /**
     * Runs once per lazy load, either directly or from getSell's doFinally. It must run after
     * loginResult has been settled so the headers can be added.
     */
    private void initWeb() {
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Clears cookies from earlier sessions before the load, so the page identifies the user
        // only through the key and sign headers.
        removeCookie();

        settings.setBuiltInZoomControls(false); //不显示缩放控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true); // 支持放大缩小
        settings.setUseWideViewPort(true); //支持viewport标签
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.setWebViewClient(mWebViewClient);
        viewBinding.webView.setWebChromeClient(mWebChromeClient);
        MyJavaScriptInterface mjsi = new MyJavaScriptInterface(getActivity());
        mjsi.setOnSubscribeListener(this);
        // Page scripts reach MyJavaScriptInterface under "productDetail". The fragment is
        // registered as its subscribe listener.
        viewBinding.webView.addJavascriptInterface(mjsi, "productDetail");
        viewBinding.webView.addJavascriptInterface(new ShareJavaScriptInterface(), "shareInterface");
        viewBinding.webView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent)); // 设置背景色

        String userAgent = viewBinding.webView.getSettings().getUserAgentString();
        // Appends a fixed marker to the default user agent so the page can tell it is running
        // inside the app.
        viewBinding.webView.getSettings().setUserAgentString(userAgent + " IgxeAndroidApp");

        H5LoginResult loginResult = this.loginResult;
        if (loginResult != null) {
            map.put("key", loginResult.getKey());
            map.put("sign", this.loginResult.getSign());
        }
        // An empty URL only shows a toast, and loadUrl is still called with it.
        if (TextUtils.isEmpty(mInitUrl)) {
            ToastHelper.showToast(MyApplication.getContext(), "加载的URL地址空");
        }
        viewBinding.webView.loadUrl(mInitUrl, map);
    }

    /**
     * 获取上架的H5key、sign
     */
    private void getSell() {

        // The API and the observer are created once and reused if onLazyLoad fires again.
        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<H5LoginResult>>(this) {
                @Override
                public void onResponse(BaseResult<H5LoginResult> result) {
                    // On failure loginResult keeps its previous value, which is null the first
                    // time, so the page loads without headers.
                    if (result.isSuccess()) {
                        loginResult = result.getData();
                    }
                }
            };
        }
        userApi.getH5Param()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::initWeb)
                .subscribe(appObserver2);
    }

    /**
     * WebViewClient主要帮助WebView去处理一些页面控制和请求通知
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        /**
         *  只在WebView内加载http/https链接，其余链接不处理
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Always returns true, so the WebView never navigates by itself. http and https links
            // are reloaded in the same view without the header map, and other schemes such as
            // mailto: do nothing.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }

    };

    public void removeCookie() {
        // Any exception is printed and swallowed, so a cookie failure does not stop initWeb.
        try {
            CookieSyncManager.createInstance(getActivity());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle so the page's scripts and timers pause and resume with
        // the screen.
        if (viewBinding.webView != null) {
            viewBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewBinding.webView != null) {
            viewBinding.webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewBinding.webView != null) {
            // Releases the WebView when the fragment is destroyed.
            viewBinding.webView.destroy();
        }
    }

    /**
     * 分享接口
     */
    private class ShareJavaScriptInterface {

        /**
         * Called by page script through "shareInterface". As with any JavaScript interface method,
         * it runs on a WebView thread rather than the main thread. It passes a one-element JSON
         * list with position 0 to DetailImageActivity and then finishes the host activity.
         */
        @JavascriptInterface
        public void QRdetail(int appId, long trade_id) {
            // 跳转至详情
            List<DetailImageBean> list = new ArrayList<>();
            DetailImageBean imageBean = new DetailImageBean();
            imageBean.setApp_id(appId);
            imageBean.setTrade_id(trade_id);
            list.add(imageBean);

            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("detailImages", new Gson().toJson(list));
            startActivity(intent);
            getActivity().finish();

        }
    }
}
