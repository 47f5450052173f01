/*
 * Lazily loaded fragment that shows one product detail page in a WebView. newInstance stores the
 * URL under "url", initData reads it back, and setUpData calls initWeb, which configures the view,
 * wipes cookies and loads it. Page script can call two bridges: "productDetail" and
 * "shareInterface", whose QRdetail opens DetailImageActivity for one trade and closes the host
 * activity. A progress bar follows loading and hides at 100.
 */
package cn.fenreria.ui.scroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseLazyLoadFragment;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.ui.common.MyJavaScriptInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */

public class WebBrowserScrollFragment extends BaseLazyLoadFragment {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public static final String EXTRA_URL = "extra_url";
    private String mInitUrl;
    /**
     * Always returns true, so the WebView never navigates on its own; http and https links reload
     * in this view, and other schemes such as tel: are dropped.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }

            return true;
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again and updates it, guarded against
            // a null bar.
            if (newProgress == 100) {
                if(null != mProgressBar)
                    mProgressBar.setVisibility(View.GONE);
            } else {
                if (null != mProgressBar) {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    };

    /**
     * The URL is stored under "url", the key initData reads back.
     */
    public static WebBrowserScrollFragment newInstance(String url) {
        WebBrowserScrollFragment pageFragment = new WebBrowserScrollFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web_browser_scroll;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setUpData() {
        initWeb();
    }

    /**
     * initWeb loads the mInitUrl set here.
     */
    @Override
    public void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        mInitUrl = getArguments().getString("url");
    }

    private void initWeb() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // CookieManager is shared across the app, so each page's setup wipes cookies for every
        // WebView, including sibling pages.
        removeCookie();
        settings.setBuiltInZoomControls(false);
        // Every load goes to the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setHapticFeedbackEnabled(false);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        // Page script reaches these objects as window.productDetail and window.shareInterface.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(getActivity()), "productDetail");
        mWebView.addJavascriptInterface(new ShareJavaScriptInterface(), "shareInterface");

        String userAgent = mWebView.getSettings().getUserAgentString();
        // Appends a fixed token to the default user agent string so servers can tell these
        // requests apart.
        mWebView.getSettings().setUserAgentString(userAgent + " IgxeAndroidApp");
        mWebView.loadUrl(mInitUrl);
    }

    private class ShareJavaScriptInterface {
        @JavascriptInterface
        public void QRdetail(int app_id, long trade_id) {
            // A one-item list is sent as JSON under "detailImages" with position 0, so the image
            // screen opens on this single trade, and the host activity then finishes.
            List<DetailImageBean> dat = new ArrayList<>();
            DetailImageBean bean = new DetailImageBean();
            bean.setApp_id(app_id);
            bean.setTrade_id(trade_id);
            dat.add(bean);

            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("detailImages", new Gson().toJson(dat));
            startActivity(intent);
            getActivity().finish();
        }
    }

    private ProductApi productApi;

    /**
     * 移除cookie
     */
    public void removeCookie() {
        // createInstance must come before getInstance, which otherwise throws; sync pushes the
        // removal out.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onFragmentShow() {

    }
}
