/*
 * Shows a shop statistics web page in a WebView and lets that page open a native shop home page.
 * initView takes the URL and shop id from the intent, then initWeb configures the WebView, adds
 * theme info to the URL and loads it with theme HTTP headers. The same header map goes with every
 * later http or https navigation through the WebViewClient. Page scripts reach native code through
 * the "productDetail" JavaScript object, whose goShopDetail starts ShopHomePageActivity.
 */
package cn.fenreria.ui.personal.other;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.util.ThemeToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 店铺报告详情
 * </pre>
 */
public class ShopReportDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;


    private String mInitUrl;

    /**
     * Headers sent with the first load and with each overridden navigation; initWeb replaces this
     * empty map with the theme headers.
     */
    Map<String, String> head = new HashMap<>();

    /**
     * Every link is handled here: http and https URLs are reloaded in this same WebView with the
     * header map, and because true is always returned, links with any other scheme are not loaded
     * at all.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url, head);
            }
            return true;
        }
    };
    /**
     * Hides the bar at 100 percent and shows it again for any lower value, so a new navigation
     * after a finished one brings the bar back; the null checks cover the bound view being absent.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (mProgressBar != null) {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    };
    /**
     * Taken from the "extra_id" extra, 0 when that extra is missing.
     */
    private int shopId;

    @Override
    public void initData() {
        mInitUrl = "https://baidu.com";
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("店铺统计");

        // When an intent is present its "extra_url" replaces the default URL set in initData.
        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra("extra_url");
            shopId = getIntent().getIntExtra("extra_id", 0);
        }
        initWeb();
    }

    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setHapticFeedbackEnabled(false);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        // Page JavaScript calls productDetail.goShopDetail(id) to leave the web page for the
        // native shop screen.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "productDetail");
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // The theme is applied to the URL and the header map is replaced before loading, so later
        // navigations carry the same theme headers.
        mInitUrl = ThemeToolUtil.urlWithTheme(mInitUrl);
        head = ThemeToolUtil.themeHttpHeader();
        mWebView.loadUrl(mInitUrl, head);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_report_shop_detail;
    }

    /**
     * Methods here are called by the WebView from page JavaScript on a thread other than the main
     * thread.
     */
    class MyJavaScriptInterface {

        @JavascriptInterface
        public void goShopDetail(String id) {
            Intent intent = new Intent(ShopReportDetailActivity.this, ShopHomePageActivity.class);
            // The id string from the page is parsed as an int, so a non-numeric value such as
            // "abc" throws NumberFormatException; the shop screen reads it as the "shopid" extra.
            intent.putExtra("shopid", Integer.valueOf(id));
            startActivity(intent);
        }
    }
}
