/*
 * Hosts a web page in a WebView and signs the user into it. initView reads the start URL from the
 * EXTRA_URL extra, wires up the toolbar and calls getSell, which fetches a key and sign from
 * UserApi. Only when that request succeeds does initWeb configure the WebView and load the URL,
 * sending those values as extra request headers. When a page finishes loading, the same pair is
 * passed to the page's key_once_login script function, at most once per activity. titleState
 * switches the toolbar between two styles based on the current URL. An EventBus subscription calls
 * pay_success_callback in the page.
 */
package cn.fenreria.ui.common;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.event.SvipValidUpdateEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * H5页面的Activity
 */
public class MemberWebBrowserActivity extends BaseActivity {

    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    /**
     * The Intent extra key for the start URL. That URL's host also decides which links
     * shouldOverrideUrlLoading keeps inside the WebView.
     */
    public static final String EXTRA_URL = "extra_url";


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_close)
    ImageView toolbarClose;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    private String mInitUrl;

    private UserApi userApi;
    private RxPermissions rxPermissions;

    /**
     * Set by getSell just before initWeb runs, and null until that request succeeds.
     */
    private H5LoginResult loginResult;
    /**
     * A one-way latch, so key_once_login is injected on the first finished page only and not on
     * every later navigation.
     */
    private boolean isLogin = false;

    /**
     * Extra HTTP headers used only for the initial load. Later same-host navigations through
     * view.loadUrl(url) do not send them.
     */
    Map<String, String> map = new HashMap<>();


    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every path returns true, so the WebView never navigates on its own. Same-host
            // http(s) links are reloaded through loadUrl, other-host links are handed to an
            // external app, and any other scheme, such as tel:, is ignored.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (CommonUtil.isSameHost(url, mInitUrl)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no app can handle the URL, ActivityNotFoundException is ignored and
                        // the current page stays.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            // The close button is shown once there is history. Back then steps through the page
            // history, while close finishes the activity directly.
            if (view != null && view.canGoBack() && toolbarClose != null) {
                toolbarClose.setVisibility(View.VISIBLE);
            }
            CookieManager.getInstance().getCookie(url);
            super.onPageFinished(view, url);

            //登录
            if (!UserInfoManager.getInstance().isUnLogin() && loginResult != null && view != null && !isLogin) {
                // Runs only when the user is logged in locally and getSell has already delivered
                // loginResult; pages that finished earlier get no call.
                view.loadUrl("javascript:key_once_login('" + loginResult.getKey() + "','" + loginResult.getSign() + "');");
                isLogin = true;
            }
        }
    };

    // 网页和 WebView 进度给用户一些提示
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // newProgress runs from 0 to 100. At 100 the bar is hidden; any lower value shows the
            // bar and sets its level, so 40 fills 40 of the default 100 steps.
            if (newProgress == 100) {//加载结束
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
            } else {//加载中
                if (mProgressBar == null) {
                    return;
                }
                if (mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Title events arrive for each navigated page, so the toolbar style is checked again
            // against the WebView's current URL, not only the start URL.
            titleState(view.getUrl());
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_browser;
    }

    @Override
    public String getPageTitle() {
        return "IGXE会员";
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false, mWebView);
        // Pairs with unregister in onDestroy; onSvipValidUpdate receives events only between the
        // two calls.
        EventBus.getDefault().register(this);

        rxPermissions = new RxPermissions(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            // An empty or missing URL only shows a toast. The activity stays open, and initWeb
            // later skips the load.
            if ("".equals(mInitUrl) || mInitUrl == null) {
                ToastHelper.showToast(this, "加载会员信息出错");
            }
        }

        toolbarTitle.setText("IGXE会员");
        // Steps back through the page history first and finishes only when there is none;
        // onBackPressed follows the same rule.
        toolbar.setNavigationOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        toolbarClose.setOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // Styles the toolbar for the start URL before any page loads; onReceivedTitle repeats this
        // for later pages.
        titleState(mInitUrl);
        // The WebView is configured and loaded only after this request succeeds.
        getSell();
    }

    private void titleState1(String url) {
    }

    private void titleState(String url) {
        // Uses a suffix match. A URL ending in either member points path gets light status-bar
        // text, the member_point_title background, white icons and a white title. Every other URL,
        // including null, gets a white toolbar with dark icons and dark status-bar text.
        if (url != null && (url.endsWith(AppUrl.MEMBER_TASK_POINT_URL) || url.endsWith(AppUrl.MEMBER_POINTS_LIST_URL))) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.c132942)
                    .init();
            toolbar.setBackground(getDrawable(R.drawable.member_point_title));
            toolbar.setNavigationIcon(R.drawable.back_icon);
            toolbarClose.setImageResource(R.drawable.web_close_white);
            toolbarTitle.setTextColor(getResources().getColor(R.color.cWhite));
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .init();
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationIcon(R.drawable.back_black);
            toolbarClose.setImageResource(R.drawable.clean_dark);
            toolbarTitle.setTextColor(getResources().getColor(R.color.c36373E));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }


    //订阅会员有效期变化事件
    @Subscribe
    public void onSvipValidUpdate(SvipValidUpdateEvent event) {
        // With no threadMode set, EventBus delivers on the posting thread. WebView calls must run
        // on the UI thread, so this event is expected to be posted from there.
        mWebView.loadUrl("javascript:pay_success_callback()");
    }


    public void getSell() {
        // The request runs on the io scheduler, and the result is handled on the main thread,
        // where initWeb and view changes are allowed.
        addHttpRequest(userApi.getH5Param().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).subscribe(result -> {
            // Code 1 with data is success. TOKEN_INVALID opens LoginActivity and closes this
            // screen, and any other code shows the server's message. Stream errors go to
            // HttpError.
            if (result.getData() != null && result.getCode() == 1) {
                loginResult = result.getData();
                initWeb();
            } else if (result.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                ToastHelper.showToast(this, result.getMessage());
            }
        }, new HttpError()));
    }


    @Override
    public void onBackPressed() {

        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("JavascriptInterface")
    public void initWeb() {
        // Falls back to a direct lookup if the bound field is still null.
        if (mWebView == null) {
            mWebView = findViewById(R.id.web_view);
        }
        // The header values are the app version name and an id from CommonUtil, plus key and sign
        // when loginResult is set.
        map.put("serverversion", CommonUtil.getLocalVersionName(this));
        map.put("mcode", CommonUtil.getUniqueId(this));
        if (loginResult != null) {
            map.put("key", loginResult.getKey());
            map.put("sign", loginResult.getSign());
        }
        WebSettings webSettings = mWebView.getSettings();

        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置了缩放的机制
        webSettings.setLightTouchEnabled(true);
        webSettings.setSupportZoom(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //允许window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //使得在WebView中的Java脚本可以读写Local Storage中存储的内容。
        webSettings.setDomStorageEnabled(true);

        //设置文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebView.setHapticFeedbackEnabled(false);
        //HTML中的内容在本WebView控件显示
        mWebView.setWebViewClient(mWebViewClient);
        // 处理加载进度和标题
        mWebView.setWebChromeClient(mWebChromeClient);
        //注入js接口对象
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "productDetail");

        CookieManager cookieManager = CookieManager.getInstance();
        // Clears all stored cookies before the first load. The null argument means no callback
        // reports when the clearing has finished.
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptCookie(true);
        String oldUserAgent = this.mWebView.getSettings().getUserAgentString();
        // Appends a fixed suffix, after a space, to the existing user agent, so every request from
        // this WebView carries it.
        mWebView.getSettings().setUserAgentString(oldUserAgent + " " + "IgxeAndroidApp");

        // Loads the start URL with the header map; a null or empty URL loads nothing.
        if (mInitUrl != null && !TextUtils.isEmpty(mInitUrl)) {
            mWebView.loadUrl(mInitUrl, map);
        }
    }



}
