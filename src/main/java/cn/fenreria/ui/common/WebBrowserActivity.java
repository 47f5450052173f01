/*
 * Hosts an in-app web page and connects it to native features; the page's URL, type and title come
 * from the launching intent. onCreate first parses the URL's full_screen and horizontal query
 * values. onCreateScaffold then inflates the layout and registers for EventBus, and initData
 * either fetches H5 login parameters or goes straight to initWeb. initWeb configures the WebView,
 * attaches the clients and the productDetail and shareInterface JavaScript bridges, builds
 * headerMap and loads mInitUrl. headerMap, loginResult and mInitUrl are shared: the page client
 * reuses the headers for same-host navigation and injects the login key once, and a LOGIN
 * RefreshEvent refetches them and reloads. When the initial URL matches one activity page, page,
 * request, error and console events are also written to BuglyLog.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityWebBrowserBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.JsMsg;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.event.CdkJsCallbackEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.ThirdPartyBalancePayCompletedEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.vieo.BaseWebChromeClient;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AndroidBug5497Workaround;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FileUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WebkitProxy;

import com.obtaren.ObtarenAgent;
import com.google.gson.Gson;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebBrowserActivity extends SmartActivity implements RefreshWebListener {
    public static final String EXTRA_URL = "extra_url";
    public static final String IS_ADVERTISE = "isAdvertise";
    /**
     * Values compared with the "type" intent extra; the code also branches on the literal types 1,
     * 2, 4 and 5, and -1 means no type was passed.
     */
    public static final int TYPE_3 = 3;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_BOX = 20;
    public static final int TYPE_CDK = 21;
    /**
     * Fallback prefix used by isOneRentalKnifeUrl only when the URL cannot be parsed into host and
     * path.
     */
    private static final String ONE_RENTAL_KNIFE_URL =
            "https://www.shop.example/activity/one_rental_knife/home";
    protected ActivityWebBrowserBinding viewBinding;
    protected String mInitUrl;
    protected int type = -1;
    /**
     * Request headers for the initial load, reused with a refreshed token for every same-host
     * navigation and for the reload after a login event.
     */
    private Map<String, String> headerMap = new HashMap<>();
    /**
     * Read from the intent only for types 3 and 5; otherwise it stays 0, which keeps the market
     * text button hidden.
     */
    private int product_id;
    private int app_id;
    private UserApi userApi;
    /**
     * Value of the full_screen query parameter of the initial URL, or null; only "1" turns
     * full-screen mode on.
     */
    private String param;
    private String horizontal;
    /**
     * Set once key_once_login has been injected, so the login script runs at most once per
     * activity, even across later page loads.
     */
    private boolean isLogin = false;
    private boolean isImmersive;//是否沉浸式
    /**
     * Remembered so onResume can re-apply the full-screen flags.
     */
    private boolean isFull = false;
    /**
     * Key and sign from getH5Param; stays null when the user is logged out or the response code
     * was not 1.
     */
    private H5LoginResult loginResult;
    private MallShareDialog shareDialog;
    private String pageTitle;
    WebChromeClientExt webChromeClientExt;
    private WebViewClient mWebViewClient;
    /**
     * Decided once in onCreate from the initial URL and never changed afterwards; every diagnostic
     * log call below is gated on it.
     */
    private boolean needOneRentalKnifeLog = false;
    /**
     * Matches on the host (ignoring case) plus a path prefix, so query strings and fragments do
     * not matter; for example, an upper-case host with ?a=1 appended still matches. If parsing
     * throws, a plain prefix match against ONE_RENTAL_KNIFE_URL is used instead.
     */
    private boolean isOneRentalKnifeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            String host = uri.getHost();
            String path = uri.getPath();
            return "www.shop.example".equalsIgnoreCase(host)
                    && path != null
                    && path.startsWith("/activity/one_rental_knife/home");
        } catch (Exception e) {
            return url.startsWith(ONE_RENTAL_KNIFE_URL);
        }
    }
    private void oneRentalKnifeLog(String stage, String message) {
        if (!needOneRentalKnifeLog) {
            return;
        }
        BuglyLog.i(stage, message);
    }
    /**
     * Substring check the error callbacks use to decide which non-main-frame requests are worth
     * logging.
     */
    private boolean isOneRentalKnifeResourceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("/one_rent_h5/") || url.contains("ObtarenAgent_JS_SDK");
    }

    MyJavaScriptInterface myJavaScriptInterface;

    private final MyJavaScriptInterface.OnJsMethodListener onJsMethodListener = new MyJavaScriptInterface.OnJsMethodListener() {
        @Override
        public void onJsMethod(String method, String params) {

        }
    };

    /**
     * A title passed in the intent wins; otherwise the superclass value is returned.
     */
    @Override
    public String getPageTitle() {
        if (pageTitle != null) {
            return pageTitle;
        } else {
            return super.getPageTitle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before fullScreenAct and super.onCreate because fullScreenAct reads
        // param and horizontal, and the overridden setup hooks read type.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            pageTitle = getIntent().getStringExtra("pageTitle");
            if (!TextUtils.isEmpty(mInitUrl)) {
                param = getUrl(mInitUrl, "full_screen");
                horizontal = getUrl(mInitUrl, "horizontal");
            }
            needOneRentalKnifeLog = isOneRentalKnifeUrl(mInitUrl);
        }
        fullScreenAct();
        super.onCreate(savedInstanceState);
        // The keyboard workaround is applied to CDK pages, recognised either by the type extra or
        // by a type=cdk query value. getUrl returns null for a null mInitUrl, so this line cannot
        // throw.
        if (type == TYPE_CDK || "cdk".equals(getUrl(mInitUrl, "type"))) {
            AndroidBug5497Workaround.assistActivity(this);
        }
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        ActivityWebBrowserBinding inflate = ActivityWebBrowserBinding.inflate(getLayoutInflater());

        viewBinding = inflate;
        setContentLayout(inflate);

        oneRentalKnifeLog("one_rental_knife", "onCreateScaffold mInitUrl=" + mInitUrl
                + ", type=" + type
                + ", sdk=" + Build.VERSION.SDK_INT
                + ", manufacturer=" + Build.MANUFACTURER
                + ", model=" + Build.MODEL);
        viewBinding.toolbarTitle.setText(getPageTitle());
        viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Unregistered in onDestroy; the @Subscribe methods at the end of the class receive the
        // login, CDK and payment events.
        EventBus.getDefault().register(this);
        // TYPE_BOX pages start from a cleared WebView cache and a cleared cache directory.
        if (type == TYPE_BOX) {
            clearCache();
        }
        // The theme is applied to mInitUrl before initView and initData, so the URL loaded later
        // carries it. An exception from any of the three steps is shown as a toast instead of
        // ending the activity.
        try {
            setUrlTheme();
            initView();
            initData();
        } catch (Exception e) {
            ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Skipped when full_screen=1 was requested; setImmersion below calls the superclass version
     * regardless.
     */
    @Override
    protected void setImmersionBar() {
        if (!isImmersive) {
            super.setImmersionBar();
        }
    }

    public void setImmersion() {
        super.setImmersionBar();
    }

    @Override
    protected void onBeforeSetContentView() {
        // Types 6 and 3 force the dark theme before the content view exists; setUrlTheme matches
        // this by converting the URL with replaceDark.
        if (type == TYPE_6 || type == TYPE_3) {
            setTheme(R.style.darkTheme);
        } else {
            super.onBeforeSetContentView();
        }
    }

    /**
     * 透明全面屏
     */
    private void fullScreenAct() {
        try {
            fullScreen();
            horizontalScreen();
        } catch (Exception e) {
            ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    private void fullScreen() {
        // Only the exact value "1" enables full screen: it hides the system bars, gives them a
        // transparent background and sets isImmersive and isFull.
        if (!TextUtils.isEmpty(param)) {
            if (param.equals("1")) {
                setFullscreenStatus();
                setNavigationStatusColor(R.color.transparent);
                isImmersive = true;
                isFull = true;
            }
        }
    }

    /**
     * Passes false for both flags, so the status bar and the navigation bar are both hidden.
     */
    public void setFullscreenStatus() {
        setFullscreen(false, false);
    }

    /**
     * 横竖屏
     */
    private void horizontalScreen() {
        // Switches to landscape only when horizontal is "1" and the current configuration
        // orientation equals the portrait constant.
        if (!TextUtils.isEmpty(horizontal)) {
            if (horizontal.equals("1") && getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    private SharkSensor sharkSensor;

    /**
     * Shake start and stop reach the page through callJs; initWeb also hands this sensor to the
     * JavaScript bridge.
     */
    void initSharkSensor() {
        sharkSensor = new SharkSensor(this, onShakeListener);
    }

    private final SharkSensor.OnShakeListener onShakeListener = new SharkSensor.OnShakeListener() {
        @Override
        public void onChange(float x, float y, float z) {

        }

        @Override
        public void onShakeStart(float x, float y, float z) {
            // The page function receives the literal text jsonStr as its single argument.
            callJs("startDeviceMotion", "jsonStr");
        }

        @Override
        public void onShakeStop() {
            callJs("stopDeviceMotion", "jsonStr");
        }
    };

    /**
     * initSharkSensor has to run before initWeb, which passes sharkSensor to the bridge. A
     * logged-in user goes through getSell, which calls initWeb when its request ends; otherwise
     * the page loads at once. onProgressChanged dismisses the loading dialog shown here once
     * progress passes 60.
     */
    public void initData() {
        if (sharkSensor == null) {
            initSharkSensor();
        }
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        ProgressDialogHelper.show(this, "加载中...", true);

        if (!UserInfoManager.getInstance().isUnLogin()) {
            getSell();
        } else {
            initWeb();
        }
    }

    /**
     * doFinally runs initWeb after success and error alike, so the page always loads. Key and sign
     * reach the headers only if a response with code 1 set loginResult.
     */
    public void getSell() {
        AppObserver2<BaseResult<H5LoginResult>> userResultListener = new AppObserver2<BaseResult<H5LoginResult>>(this) {
            @Override
            public void onResponse(BaseResult<H5LoginResult> data) {
                if (data.getData() != null && data.getCode() == 1) {
                    loginResult = data.getData();
                }
            }
        };
        userApi.getH5Param().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::initWeb)
                .subscribe(userResultListener);
    }

    /**
     * Builds a javascript: URL such as javascript:startDeviceMotion('jsonStr'). jsonStr is wrapped
     * in single quotes, so it must not contain one itself.
     */
    private void callJs(String callBackMethod, String jsonStr) {
        if (viewBinding.webView != null) {
            viewBinding.webView.loadUrl(String.format("javascript:%s('%s')", callBackMethod, jsonStr));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pairs with setActive(true) in onResume, so the sensor only reports while the
            // activity is in the foreground.
            sharkSensor.setActive(false);
        } catch (Exception e) {
            ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            e.printStackTrace();
        }
        if (viewBinding != null) viewBinding.webView.onPause();
    }

    /**
     * Appends & so the last parameter also ends in &, then looks for ?name= or &name= followed by
     * letters and digits. For ...?a=2&full_screen=1 the match is &full_screen=1&; splitting at =
     * gives 1&, and dropping & returns 1. A value such as 1-2, or a missing parameter, yields
     * null, and an empty value yields "". search goes into the regex unescaped, so it must not
     * contain metacharacters.
     */
    public String getUrl(String url, String search) {
        String tempStr = url + "&";
        Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}" + search + "=[a-zA-Z0-9]*(&{1})");
        Matcher matcher = pattern.matcher(tempStr);
        if (matcher.find()) {
            return matcher.group(0).split("=")[1].replace("&", "");
        }
        return null;
    }

    public void setUrlTheme() {
        // Dark types get the URL converted by replaceDark and all other types get urlWithTheme;
        // both run before initWeb reads mInitUrl.
        if (type == TYPE_6 || type == TYPE_3) {
            mInitUrl = ThemeToolUtil.replaceDark(mInitUrl);
        } else {
            mInitUrl = ThemeToolUtil.urlWithTheme(mInitUrl);
        }
    }

    /**
     * focus=false adds SYSTEM_UI_FLAG_FULLSCREEN to hide the status bar, and statusBar=false adds
     * HIDE_NAVIGATION. The LAYOUT flags let content draw under the bars, and IMMERSIVE_STICKY
     * makes bars revealed by a swipe hide again.
     */
    public void setFullscreen(boolean focus, boolean statusBar) {
        int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!focus) {
            uiOption |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        try {
            if (!statusBar) {
                uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument goes straight to the window as the colour of both bars; below Lollipop nothing
     * changes.
     */
    public void setNavigationStatusColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(color);
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Type 1 opens MainActivity instead of navigating; other types step back through WebView
     * history and finish only when there is none.
     */
    private void goBack() {
        if (type == 1) {
            goActivity(MainActivity.class);
        } else if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }

    public void initView() {
        // A full_screen=1 page hides the toolbar entirely, although the toolbar is still
        // configured below.
        String url = getUrl(mInitUrl, "full_screen");
        if (!TextUtils.isEmpty(url)) {
            if (url.equals("1")) {
                viewBinding.toolbar.setVisibility(View.GONE);
            }
        }
        // Toolbar per type: 6 shows the title drawable, 2 shows the right icon, and 3 and 5 also
        // read the product and app ids and label the right text button. Every other type gets only
        // the back arrow.
        switch (type) {
            case TYPE_6:
                setToolBar(viewBinding.toolbar, true, false, true, viewBinding.webView);
                setDrawableCenter(viewBinding.toolbarTitle, R.drawable.icon_detail_list);
                break;
            case 2:
                setToolBar(viewBinding.toolbar, true, true, false, viewBinding.webView);
                viewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
                break;
            case TYPE_3:
            case 5:
                setToolBar(viewBinding.toolbar, true, false, true, viewBinding.webView);
                product_id = getIntent().getIntExtra("product_id", -1);
                app_id = getIntent().getIntExtra("app_id", -1);
                viewBinding.toolbarRightTv.setText("市场");
                setDrawableCenter(viewBinding.toolbarTitle, R.drawable.icon_detail_list);
                break;
            default:
                setToolBar(viewBinding.toolbar, true, false, false, viewBinding.webView);
                break;
        }

        // Set after setToolBar, so it replaces the listener installed there: type 4 always
        // finishes and other types use goBack.
        viewBinding.toolbar.setNavigationOnClickListener(v -> {
            if (type == 4) {
                finish();
            } else {
                goBack();
            }
        });
        viewBinding.toolbarRightIb.setOnClickListener(v -> {
            finish();
        });
        viewBinding.toolbarClose.setOnClickListener(v -> {
            finish();
        });

        // Visible only when a positive product_id came with a type 3 or 5 launch; INVISIBLE keeps
        // the button's space in the toolbar.
        if (product_id > 0) viewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        else viewBinding.toolbarRightTv.setVisibility(View.INVISIBLE);
        shareDialog = new MallShareDialog(this);
        viewBinding.toolbarRightTv.setOnClickListener(v -> {
            if (product_id > 0) {
                // Type 5 records a footmark before opening the detail page.
                if (type == 5) {
                    FootmarkManger.getInstance().addFootmark(new Footmark(product_id, 7));
                }
                Intent intent = new Intent(WebBrowserActivity.this, DecorationDetailActivity.class);
                intent.putExtra("app_id", app_id);
                intent.putExtra("product_id", product_id);
                intent.putExtra("isHideAutoDeliver", true);
                intent.putExtra("wantBuy", false);
                intent.putExtra("showCart", false);
                startActivity(intent);
            }

        });
        // Hands the WebView to the hybrid agent SDK before initWeb loads any page.
        ObtarenAgent.setObtarenAgentHybrid(viewBinding.webView);
    }

    /**
     * Shared with MyJavaScriptInterface in initWeb; onResume flushes any message left in it.
     */
    private final JsCallback jsCallback = new JsCallback();

    /**
     * Holds at most one pending message. callJs reports it to the page as shareSuccess(type) and
     * clears it, so each message is delivered once; nothing happens when no message is pending or
     * the view is null.
     */
    public static class JsCallback {
        public JsMsg jsMsg = null;

        public void callJs(WebView view) {
            if (jsMsg != null && view != null) {
                view.evaluateJavascript("shareSuccess(" + jsMsg.getType() + ")", null);
                jsMsg = null;
            }
        }
    }

    /**
     * Installs the given toolbar as the action bar and hides its built-in title, because the
     * layout has its own title view. The three flags choose the back arrow and the visibility of
     * the right icon and the right text. Nothing changes if getSupportActionBar returns null.
     */
    public void setToolBar(Toolbar toolbar, boolean backView, boolean right, boolean rightTV, WebView currentWeb) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (backView) {
                toolbar.setNavigationIcon(AppThemeUtils.getAttrDrawable(this, R.attr.backIcon));
                // The back arrow steps through WebView history before finishing; initView later
                // replaces this listener.
                toolbar.setNavigationOnClickListener(v -> {
                    if (currentWeb.canGoBack()) {
                        currentWeb.goBack();
                    } else {
                        finish();
                    }
                });
            }
            if (right) {
                toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
            } else {
                toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);
            }
            if (rightTV) {
                toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
            } else {
                toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Places the drawable to the right of the text. setCompoundDrawables needs explicit bounds, so
     * they are first set from the drawable's minimum size. A null view or a non-positive id is
     * ignored.
     */
    private void setDrawableCenter(TextView textView, int drawableId) {
        if (textView != null && drawableId > 0) {
            Drawable draw = getResources().getDrawable(drawableId);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(0));
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            textView.setCompoundDrawables(null, null, draw, null);
        }
    }

    /**
     * Clears the WebView cache, history and form data, deletes webview.db, then removes the app's
     * whole cache directory. Does nothing before viewBinding exists, and logs failures instead of
     * throwing. Runs at start for TYPE_BOX and always in onDestroy.
     */
    private void clearCache() {
        if(viewBinding != null) {
            try {
                WebView webView = viewBinding.webView;
                if (Objects.isNull(webView)) {
                    return;
                }
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                Context context = getApplicationContext();
                File dbFile = context.getDatabasePath("webview.db");
                File dbFileJournal = new File(context.getCacheDir().getPath());
                if (dbFile.exists()) {
                    dbFile.delete();
                }
                if (dbFileJournal.exists()) {
                    FileUtil.removeDirectory(dbFileJournal);
                }
            } catch (Exception e) {
                Log.e("IGXE", "清理缓存失败-------->" + e);
            }
        }
    }

    /**
     * 初始化网页
     */
    public void initWeb() {
        try {
            WebView currentWeb = viewBinding.webView;
            if (currentWeb == null) {
                ToastHelper.showToast(this, "页面异常退出");
                return;
            }
            // Cookies are cleared before loading unless type is 4 or -1.
            removeCookie();
            // Type 7 starts without any proxy left over from an earlier page.
            if (type == TYPE_7) {
                try {
                    WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            WebView.setWebContentsDebuggingEnabled(false);
            WebSettings webSettings = currentWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            // LOAD_NO_CACHE sends every load to the network.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLightTouchEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // Text zoom is fixed at 100, so the system font size does not rescale page text.
            webSettings.setTextZoom(100);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setDomStorageEnabled(true);
            // File access is allowed, but pages loaded from file URLs may not read other files or
            // reach other origins.
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                webSettings.setOffscreenPreRaster(true);
            }
            currentWeb.setHapticFeedbackEnabled(false);

            // Obtained through getWebViewClient, so a subclass can supply a different client.
            mWebViewClient = getWebViewClient();
            currentWeb.setWebViewClient(mWebViewClient);
            // Must be built after viewBinding is set, because its constructor reads videoLayout
            // for full-screen video.
            webChromeClientExt = new WebChromeClientExt(this, viewBinding.webView);
            currentWeb.setWebChromeClient(webChromeClientExt);
            //出现下载请求时回调
            currentWeb.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // Downloads go to whichever app handles ACTION_VIEW for the URL; if none can,
                    // startActivity throws and a toast is shown.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.showToast(WebBrowserActivity.this, "无法打开该链接");
                    }
                }
            });
            // The bridge receives the WebView, the sensor, the app id and jsCallback, and page
            // scripts reach it as productDetail. app_id is 0 unless initView read it for types 3
            // and 5, where a missing extra gives -1.
            myJavaScriptInterface = new MyJavaScriptInterface(this, this);
            myJavaScriptInterface.setView(currentWeb);
            myJavaScriptInterface.setOnSubscribeListener(this);
            myJavaScriptInterface.setSharkSensor(sharkSensor);
            myJavaScriptInterface.setOnJsMethodListener(onJsMethodListener);
            myJavaScriptInterface.setAppId(app_id);
            myJavaScriptInterface.setJsCallback(jsCallback);
            currentWeb.addJavascriptInterface(myJavaScriptInterface, "productDetail");
            currentWeb.addJavascriptInterface(new ShareJavaScriptInterface(), "shareInterface");
            currentWeb.setBackgroundColor(getResources().getColor(R.color.transparent));
            // Appends a fixed marker to the default user agent.
            String userAgent = currentWeb.getSettings().getUserAgentString();
            currentWeb.getSettings().setUserAgentString(userAgent + " IgxeAndroidApp");
            oneRentalKnifeLog("one_rental_knife_ua", userAgent);
            // Headers are built in order: the version; the device fields, only once the agreement
            // flag is set; the theme headers; key and sign when present; then the token and the
            // client type.
            headerMap.put("serverversion", CommonUtil.getLocalVersionName(MyApplication.getContext()));

            if (MyConstant.isAgreement) {
                headerMap.put("mcode", CommonUtil.getUniqueId(this));
                headerMap.put("device-info", CommonUtil.getDevInfo());
            }
            // The returned map replaces headerMap, so later puts go into whatever themeHttpHeader
            // returned.
            headerMap = ThemeToolUtil.themeHttpHeader(headerMap);
            if (loginResult != null) {
                headerMap.put("key", loginResult.getKey());
                headerMap.put("sign", loginResult.getSign());
            }
            headerMap.put("token", UserInfoManager.getInstance().getToken());
            headerMap.put("client-type", "2");

            if (mInitUrl.contains(AppUrl.HELP_CENTER)) {
                currentWeb.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            if (mInitUrl != null && !TextUtils.isEmpty(mInitUrl)) {
                // Every branch loads mInitUrl with the same headers. For steamcommunity.com pages,
                // a WebView proxy is set first when acceleration is on, a proxy result exists and
                // the API level is N or higher; a failure to set the proxy still loads the page.
                if (mInitUrl.contains("steamcommunity.com")) {
                    if (UserInfoManager.getInstance().getSteamAccelerate() && (SteamOkhttpUtil.proxyResult != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        try {
                            WebkitProxy.setProxy(MyApplication.class.getName(), getApplicationContext(), currentWeb, SteamOkhttpUtil.proxyResult.getHost(), SteamOkhttpUtil.proxyResult.getPort());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        currentWeb.loadUrl(mInitUrl, headerMap);
                    } else {
                        currentWeb.loadUrl(mInitUrl, headerMap);
                    }
                } else {
                    currentWeb.loadUrl(mInitUrl, headerMap);
                }
            } else {
                currentWeb.loadUrl(mInitUrl, headerMap);
            }
        } catch (Exception e) {
            // Any setup exception is shown as a toast, and the activity stays open without a
            // loaded page.
            ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    public void removeCookie() {
        // Skipped for type 4 and for launches without a type extra (-1). CookieSyncManager is
        // created first because its getInstance needs an existing instance before sync.
        try {
            if (type != 4 && type != -1) {
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WebViewClient getWebViewClient() {
        return new BrowserWebViewClient();
    }

    /**
     * Besides diagnostic logging, this client opens app-scheme links in external apps and
     * reattaches headers for same-host navigation. It also clears history once after a re-login
     * and injects the login key after the first matching page load.
     */
    public class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (needOneRentalKnifeLog) {
                oneRentalKnifeLog("one_rental_knife_page_started", "url=" + url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only observes requests; the superclass result is returned unchanged.
            if (needOneRentalKnifeLog && request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                if (url.contains("/one_rent_h5/") || url.contains("ObtarenAgent_JS_SDK")) {
                    oneRentalKnifeLog("one_rental_knife_req",
                            "url=" + url + ", method=" + request.getMethod());
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (needOneRentalKnifeLog) {
                oneRentalKnifeLog("one_rental_knife_ssl",
                        "url=" + (error == null ? "null" : error.getUrl())
                                + ", primaryError=" + (error == null ? "null" : error.getPrimaryError()));
            }
            // The decision is left to the superclass handler, which by default cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // getSellResume sets needClearHistory. Clearing once here, after the reloaded page
            // enters history, drops the entries from before the login; the flag is then reset, so
            // later navigations keep their history.
            if (needClearHistory) {
                needClearHistory = false;
                if (viewBinding.webView != null) {
                    try {
                        viewBinding.webView.clearHistory();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegates to the string version, so both callback forms share one routing rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String turl) {
            // The alipays, weixin and igxeassistant schemes are opened with ACTION_VIEW. If the
            // app for alipays or weixin is not installed, a toast is shown and the URL still
            // counts as handled.
            if (turl.contains("alipays://platformapi") || turl.contains("weixin://") || turl.contains("igxeassistant://")) {
                if (turl.contains("alipays://platformapi") && !CommonUtil.isAliPayInstalled(WebBrowserActivity.this)) {
                    ToastHelper.showToast(WebBrowserActivity.this, "请安装支付宝再重试");
                    return true;
                }
                if (turl.contains("weixin://") && !CommonUtil.isWeixinAvilible(WebBrowserActivity.this)) {
                    ToastHelper.showToast(WebBrowserActivity.this, "请安装微信再重试");
                    return true;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(turl));
                startActivity(intent);
                return true;
            }

            // Other URLs get the theme applied. A URL on mInitUrl's host is loaded with headerMap
            // after its token is refreshed, so a token changed since the first load is sent; other
            // hosts get no custom headers.
            turl = ThemeToolUtil.urlWithTheme(turl);
            if (CommonUtil.isSameHost(turl, mInitUrl)) {
                headerMap.put("token", UserInfoManager.getInstance().getToken());
                view.loadUrl(turl, headerMap);
            } else {
                view.loadUrl(turl);
            }
            return super.shouldOverrideUrlLoading(view, turl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (needOneRentalKnifeLog && request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                // Logs failures of the main frame and of the resources picked by
                // isOneRentalKnifeResourceUrl; other subresource errors are not logged.
                if (request.isForMainFrame() || isOneRentalKnifeResourceUrl(url)) {
                    oneRentalKnifeLog("one_rental_knife_error",
                            "url=" + url
                                    + ", code=" + (error == null ? "null" : error.getErrorCode())
                                    + ", desc=" + (error == null ? "null" : error.getDescription()));
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (needOneRentalKnifeLog && request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                if (request.isForMainFrame() || isOneRentalKnifeResourceUrl(url)) {
                    oneRentalKnifeLog("one_rental_knife_http",
                            "url=" + url
                                    + ", status=" + (errorResponse == null ? "null" : errorResponse.getStatusCode()));
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (needOneRentalKnifeLog) {
                int contentHeight = view == null ? -1 : view.getContentHeight();
                oneRentalKnifeLog("one_rental_knife_page_finished",
                        "url=" + url
                                + ", contentHeight=" + contentHeight
                                + ", progress=" + (view == null ? -1 : view.getProgress()));
            }
            // Once there is history to go back to, the close button appears, so the user can leave
            // without stepping back through every page.
            if (view != null && view.canGoBack()) {
                if (viewBinding.toolbarClose != null) viewBinding.toolbarClose.setVisibility(View.VISIBLE);
            }
            CookieManager.getInstance();
            // Runs only for a logged-in user with a loginResult on the initial URL's host, and
            // only once because of isLogin. The page must define key_once_login(key, sign); both
            // values are embedded in single quotes.
            if (!UserInfoManager.getInstance().isUnLogin() && loginResult != null && view != null && CommonUtil.isSameHost(url, mInitUrl)) {
                if (!isLogin) {
                    try {
                        String script = "javascript:key_once_login('" + loginResult.getKey() + "','" + loginResult.getSign() + "');";
                        view.evaluateJavascript(script, null);

                        isLogin = true;
                    } catch (Exception e) {
                        Log.e("IGXE", "登录网页异常---->" + e);
                    }
                }
            }
        }
    }

    /**
     * Set by the login-event reload and consumed once by doUpdateVisitedHistory.
     */
    boolean needClearHistory = false;

    /**
     * Keeps the base class's full-screen video handling and adds console, progress and title
     * handling.
     */
    private class WebChromeClientExt extends BaseWebChromeClient {
        public WebChromeClientExt(WebBrowserActivity activity, WebView webView) {
            super(activity, webView, viewBinding.videoLayout);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (needOneRentalKnifeLog && consoleMessage != null) {
                String message = consoleMessage.message();
                // Logs only ERROR-level messages or messages containing SyntaxError or Uncaught;
                // every message is still passed to the base class.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR
                        || (!TextUtils.isEmpty(message)
                        && (message.contains("SyntaxError") || message.contains("Uncaught")))) {
                    oneRentalKnifeLog("one_rental_knife_console",
                            "level=" + consoleMessage.messageLevel()
                                    + ", line=" + consoleMessage.lineNumber()
                                    + ", source=" + consoleMessage.sourceId()
                                    + ", msg=" + message);
                }
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the 90 and 100 steps are logged.
            if (needOneRentalKnifeLog && (newProgress == 90 || newProgress == 100)) {
                oneRentalKnifeLog("one_rental_knife_progress",
                        "progress=" + newProgress + ", url=" + (view == null ? "null" : view.getUrl()));
            }
            // Above 60 the loading dialog from initData is dismissed and the bar hidden; at 60 or
            // below only the bar's progress is updated. For example, 45 sets the bar to 45 and 61
            // hides it.
            if (newProgress > 60) {
                ProgressDialogHelper.dismiss();
                if (viewBinding.progressBar != null) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.progressBar != null) {
                    if (viewBinding.progressBar.getVisibility() == View.GONE) {
                        viewBinding.progressBar.setVisibility(View.GONE);
                    }
                    viewBinding.progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (needOneRentalKnifeLog) {
                oneRentalKnifeLog("one_rental_knife_title",
                        "title=" + title + ", url=" + (webView == null ? "null" : webView.getUrl()));
            }
            // Types 6 and 3 keep their title. Other types show getPageTitle when it is non-empty
            // and the page's own title otherwise.
            if (type != TYPE_6 && viewBinding.toolbarTitle != null && type != TYPE_3) {
                if (!TextUtils.isEmpty(getPageTitle())) {
                    viewBinding.toolbarTitle.setText(getPageTitle());
                } else {
                    viewBinding.toolbarTitle.setText(title);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is closed first and portrait restored. Otherwise type 1 also opens
        // MainActivity, then falls through to the same history-or-finish logic; type 4 always
        // finishes.
        if (webChromeClientExt != null && webChromeClientExt.isVideoState()) {
            webChromeClientExt.onHideCustomView();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (type == 1) {
                goActivity(MainActivity.class);
            }
            if (type == 4) {
                finish();
            } else if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // clearCache runs before super.onDestroy, while viewBinding is still usable. The proxy is
        // always reset, the EventBus registration from onCreateScaffold is removed, and the
        // WebView is destroyed last.
        clearCache();
        super.onDestroy();
        try {
            WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
        ObtarenAgent.setObtarenAgentHybrid(viewBinding.webView);
        if(viewBinding != null) viewBinding.webView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the full-screen system UI flags each time the activity comes back.
        if (isFull) fullScreenAct();
        // Creates the sensor here if initData never ran, for example because an earlier setup step
        // threw.
        if (sharkSensor == null) initSharkSensor();
        sharkSensor.setActive(true);
        if (viewBinding != null) {
            viewBinding.webView.onResume();
            // Delivers any pending share message once the page is active again.
            jsCallback.callJs(viewBinding.webView);
        }
    }

    /**
     * Page scripts reach this as shareInterface. Bridge methods are called off the main thread, so
     * both methods hop to it with runOnUiThread before touching the dialog or starting an
     * activity.
     */
    private class ShareJavaScriptInterface {
        @JavascriptInterface
        public void share(String title, String content, String link) {
            runOnUiThread(() -> {
                // Shares with type 2 and a fixed call-to-action line; shareDialog is created in
                // initView.
                ShareBean shareBean = new ShareBean(2, title, content, link, "赶紧去抢！手慢就没有货啦！");
                shareDialog.initData(shareBean);
                shareDialog.show();
            });
        }

        @JavascriptInterface
        public void QRdetail(int app_id, long trade_id) {
            // Opens the image viewer at position 0 with a one-element list holding the app and
            // trade ids, passed as JSON.
            runOnUiThread(() -> {
                List<DetailImageBean> mList = new ArrayList<>();
                DetailImageBean imageBean = new DetailImageBean();
                imageBean.setApp_id(app_id);
                imageBean.setTrade_id(trade_id);
                mList.add(imageBean);
                Intent Intent = new Intent(WebBrowserActivity.this, DetailImageActivity.class);
                Intent.putExtra("position", 0);
                Intent.putExtra("detailImages", new Gson().toJson(mList));
                startActivity(Intent);
            });
        }
    }

    @Override
    public void refreshWebUrl(String refreshUrl) {
        // Only updates mInitUrl; the next code that loads it, such as getSellResume, uses the new
        // value.
        mInitUrl = refreshUrl;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeb(RefreshEvent refreshEvent) {
        // Reacts only to LOGIN refreshes while a user is logged in.
        if (refreshEvent.refreshType == RefreshType.LOGIN && !UserInfoManager.getInstance().isUnLogin()) {
            getSellResume();
        }
    }

    public void getSellResume() {
        // On a response with code 1, stores the new key and sign, clears cookies, updates the
        // headers, marks history for one clear (except TYPE_BOX), re-themes mInitUrl and reloads
        // it. Whatever the outcome, a URL containing # is reloaded again 50 ms later unless the
        // activity was destroyed meanwhile.
        if (isDestroyed()) return;
        AppObserver2<BaseResult<H5LoginResult>> userResultListener = new AppObserver2<BaseResult<H5LoginResult>>(this) {
            @Override
            public void onResponse(BaseResult<H5LoginResult> data) {
                if (data.getData() != null && data.getCode() == 1) {
                    loginResult = data.getData();
                    removeCookie();

                    if (headerMap != null) {
                        headerMap.put("key", loginResult.getKey());
                        headerMap.put("sign", loginResult.getSign());
                    }

                    if (type != TYPE_BOX) {
                        needClearHistory = true;
                    }
                    mInitUrl = ThemeToolUtil.urlWithTheme(mInitUrl);
                    viewBinding.webView.loadUrl(mInitUrl, headerMap);
                }
            }
        };

        userApi.getH5Param().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;
                            if (mInitUrl.contains("#")) {
                                viewBinding.webView.reload();
                            }
                        }
                    }, 50);
                })
                .subscribe(userResultListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkJsCallbackEvent(CdkJsCallbackEvent event) {
        // Forwards the CDK event's JSON to the bridge, which exists only after initWeb has run.
        if (myJavaScriptInterface != null) {
            myJavaScriptInterface.callCdkJsFun(event.jsonParam);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdPartyBalancePayCompleted(ThirdPartyBalancePayCompletedEvent event) {
        // Passes the payment completion to the bridge; before initWeb the event is dropped.
        if (myJavaScriptInterface != null) {
            myJavaScriptInterface.onThirdPartyBalancePayCompleted(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 201, RESULT_OK makes the bridge fetch the trade and RESULT_CANCELED
        // reports a false state; other result codes and other requests are ignored here.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                if (myJavaScriptInterface != null) {
                    myJavaScriptInterface.getTrade();
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (myJavaScriptInterface != null) {
                    myJavaScriptInterface.notifyState(false);
                }
            }
        }
    }
}
