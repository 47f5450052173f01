/*
 * Shows one web page, taken from the "extra_url" intent extra, in a WebView, with a toolbar
 * showing the page title and a progress bar that follows loading. When the app user is logged in,
 * it fetches an H5 login key and sign from the server. Once a page on the same host as the start
 * URL has finished loading, it runs key_once_login in that page, at most once. The fields
 * finishedUrl, loginResult and loginScriptSent are shared so that either the page-finished
 * callback or the later server reply can send that script, whichever comes last. Two JavaScript
 * bridges, "productDetail" and "shareInterface", let the page open native detail, image, payment,
 * login and share screens, and both the back key and toolbar navigation leave through backToMain.
 */
package cn.fenreria.jpush;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IDecorationSingleRequest;
import cn.fenreria.http.iApi.IH5LoginRequest;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.shopping.cart.ConfirmPaymentWebActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ActiveWebpageActivity extends SmartActivity {

    @BindView(R.id.activity_active_webpage_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_active_webpage_title)
    TextView toolbarTitle;

    @BindView(R.id.activity_active_webpage_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_active_webpage_web)
    WebView mWebView;

    private Unbinder unbinder;

    private IDecorationSingleRequest decorationApi;
    private IH5LoginRequest loginApi;
    private MallShareDialog shareDialog;

    /**
     * Set after the login script has run and never reset, so later page loads in this activity do
     * not run it again.
     */
    private boolean loginScriptSent = false;
    /**
     * Set when the page asked for login while the user was logged out; onResume reads it to fetch
     * H5 credentials after the user returns from LoginActivity.
     */
    private boolean pendingFlashLogin = false;

    /**
     * Key and sign from the last accepted H5 login reply; null until such a reply arrives.
     */
    private H5LoginResult loginResult;
    /**
     * Start URL from the intent; the login script only goes to pages whose host matches this URL
     * by CommonUtil.isSameHost.
     */
    private String productUrl;
    /**
     * URL of the last fully loaded page, or null while a load is running; requestH5Login uses it
     * to replay onPageFinished when its reply arrives after the page has finished.
     */
    private String finishedUrl;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared at each start so that a login reply arriving mid-load waits for the real
            // onPageFinished instead of injecting into a half-loaded page.
            finishedUrl = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            CookieManager.getInstance().getCookie(url);
            super.onPageFinished(view, url);
            finishedUrl = url;

            // 客户端已登录时，把 H5 登录凭证交给网页
            if (!UserManager.getInstance().isNotLoggedIn() && loginResult != null && view != null && !loginScriptSent && CommonUtil.isSameHost(url, productUrl)) {
                // The key and sign are placed inside single-quoted JavaScript string literals, and
                // loading a javascript: URL runs the call in the current page.
                String script = "javascript:key_once_login('" + loginResult.getKey() + "','" + loginResult.getSign() + "');";
                view.loadUrl(script);
                loginScriptSent = true;
                // Cleared here as well so that onResume does not request credentials again once
                // they have been delivered.
                pendingFlashLogin = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only http and https links load in this WebView; because the method returns true for
            // every URL, any other scheme is dropped rather than passed on to the system.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
            }

            return true;
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again if it was hidden, so each new
            // navigation shows progress. The null checks cover callbacks that arrive after unbind
            // has cleared the views.
            if (newProgress == 100) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (mProgressBar != null) {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }

            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title view may already be null after unbind in onDestroy.
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        }

    };


    /**
     * Starts MainActivity only when its static isActive flag is false, then finishes this activity
     * in every case, so leaving a page opened from outside still brings the user to the main
     * screen.
     */
    private void backToMain() {
        if (!MainActivity.isActive) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


    /**
     * Needs mWebView bound, so it must run after ButterKnife.bind. It loads productUrl last, so
     * the clients and bridges are in place before the first page starts.
     */
    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); //是否允许执行js，默认为false
        // All cookies are removed before the first load, so the page's login comes only from the
        // injected key and sign.
        clearCookies();

        settings.setBuiltInZoomControls(true); //设置缩放按钮是否显示
        settings.setLightTouchEnabled(true); // 激活元素
        settings.setSupportZoom(true); //设置支持缩放
        settings.setUseWideViewPort(true); //设置这个属性，主要用于设置支持缩放 或者 缩放策略
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setDomStorageEnabled(true); //开启本地存储
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Every load goes to the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setHapticFeedbackEnabled(false);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        // Both bridge objects are exposed to every page loaded in this WebView, under the names
        // that page script calls them by.
        mWebView.addJavascriptInterface(new ActiveWebpageActivity.ProductJsInterface(), "productDetail");
        mWebView.addJavascriptInterface(new ActiveWebpageActivity.ShareJsInterface(), "shareInterface");


        //设置ua
        String oldUA = mWebView.getSettings().getUserAgentString();//获取旧的ua
        // A fixed suffix is appended to the default user agent; page scripts and servers can
        // detect the app by it.
        String newUA = oldUA + " " + "IgxeAndroidApp";//在后面添加自己定义的字符串
        mWebView.getSettings().setUserAgentString(newUA);//如此便设置完成自定义的ua了


        productUrl = getIntent().getStringExtra("extra_url");
        mWebView.loadUrl(productUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views, which is why the WebView callbacks null-check them.
        unbinder.unbind();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always leaves the activity; it does not step back through the WebView history.
            backToMain();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setBodyView(R.layout.activity_active_webpage);
        // Binding must come before setSupportActionBar and setupWebView, which both use the bound
        // views.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(v -> {
            backToMain();
        });

        setupWebView();
        decorationApi = HttpUtil.getInstance().createApi(IDecorationSingleRequest.class);

        shareDialog = new MallShareDialog(this);

        // Logged-in users fetch credentials at once; logged-out users get them only after
        // goFlashLogin and a successful login, through onResume.
        if (!UserManager.getInstance().isNotLoggedIn()) {
            loginApi = HttpUtil.getInstance().createApi(IH5LoginRequest.class);
            requestH5Login();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs only after goFlashLogin sent the user to log in and that login succeeded.
        if (pendingFlashLogin && !UserManager.getInstance().isNotLoggedIn()) {
            loginApi = HttpUtil.getInstance().createApi(IH5LoginRequest.class);
            requestH5Login();

            // requestH5Login returns before its reply arrives, so this check can pass only with
            // credentials from an earlier reply; otherwise the reply itself sends the script
            // through the onPageFinished replay.
            if (!UserManager.getInstance().isNotLoggedIn() && loginResult != null && mWebView != null && !loginScriptSent && CommonUtil.isSameHost(mWebView.getUrl(), productUrl)) {
                String script = "javascript:key_once_login('" + loginResult.getKey() + "','" + loginResult.getSign() + "');";
                mWebView.loadUrl(script);
                loginScriptSent = true;
                pendingFlashLogin = false;
            }
        }
    }

    /**
     * Needs loginApi set first. The request runs on the IO scheduler and the result arrives on the
     * main thread, with the subscription kept through addDisposable. Only code 1 with non-null
     * data is accepted; other replies leave loginResult as it was, and errors go to HttpError.
     */
    public void requestH5Login() {
        addDisposable(loginApi.getH5Param()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                            if (result.getData() != null && result.getCode() == 1) {
                                loginResult = result.getData();
                                if (finishedUrl != null) {
                                    // Replays onPageFinished when the page has already finished,
                                    // so the script is sent whichever of the two finishes last; if
                                    // the page is still loading, the real onPageFinished sends it.
                                    webViewClient.onPageFinished(mWebView, finishedUrl);
                                }
                            }
                        }
                        , new HttpError())
        );
    }

    /**
     * createInstance must run before CookieSyncManager.getInstance, which otherwise throws; sync
     * then flushes the removal of all cookies.
     */
    public void clearCookies() {
        CookieSyncManager.createInstance(this);

        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

    }

    class ProductJsInterface {

        @JavascriptInterface
        public void goProductDetail(int productId, int appId) {
            Intent intent = new Intent(ActiveWebpageActivity.this, DecorationDetailActivity.class);
            intent.putExtra("app_id", appId);
            intent.putExtra("product_id", productId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void setProductUrl(String url) {
            Intent intent = new Intent(ActiveWebpageActivity.this, ImageDetailActivity.class);
            intent.putExtra("inspectImage", url);

            startActivity(intent);
        }

        @JavascriptInterface
        public void parseImage(String tradeId, String steamUid, String type) {
            JsonObject body = new JsonObject();
            body.addProperty("trade_id", tradeId);
            body.addProperty("steam_uid", steamUid);
            body.addProperty("type", type);
            decorationApi.createInspect(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null && result.isSuccess()) {
                        }
                    }, new HttpError());
        }

        @JavascriptInterface
        public void goFlashPay(String payJson) {

            if (!TextUtils.isEmpty(payJson)) {
                ShoppingCartList temp = new Gson().fromJson(payJson, ShoppingCartList.class);
                ArrayList<ShoppingCartList> data = new ArrayList<>();
                data.add(temp);
                if (ListUtils.isNotEmpty(data)) {
                    Intent intent = new Intent(ActiveWebpageActivity.this, ConfirmPaymentWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        }

        @JavascriptInterface
        public void goFlashLogin() {
            if (UserManager.getInstance().isNotLoggedIn()) {
                pendingFlashLogin = true;
                Intent intent = new Intent(ActiveWebpageActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }

    }


    /**
     * Exposed to page script as "shareInterface". Both methods move their work onto the UI thread
     * with runOnUiThread, because bridge calls arrive on a background thread and the dialog must
     * be shown from the UI thread.
     */
    private class ShareJsInterface {

        @JavascriptInterface
        public void share(String img, String wx_money, String steam_money) {
            runOnUiThread(() -> {
                // The share data holds the page's image, both price strings and a fixed caption.
                ShareBean shareBean = new ShareBean(2, img, wx_money, steam_money, "赶紧去抢！手慢就没有货啦！");
                shareDialog.initData(shareBean);
                shareDialog.show();
            });
        }

        @JavascriptInterface
        public void QRdetail(int appId, int trade_id) {
            runOnUiThread(() -> {
                // the item detail takes the item as a one-row list of detail images
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(appId);
                bean.setTrade_id(trade_id);
                Intent intent = new Intent(ActiveWebpageActivity.this, DetailImageActivity.class);
                // The one-element list is turned into a JSON string by Gson so it can travel as a
                // string extra.
                intent.putExtra("detailImages", new Gson().toJson(java.util.Collections.singletonList(bean)));
                startActivity(intent);
            });

        }

    }

}
