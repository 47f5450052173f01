/*
 * Hosts a web page in a fragment and loads it with custom request headers that are kept up to
 * date. The page URL comes from the "extra_url" argument or, when that is empty, from a server
 * call in requestData. A logged-in user first gets a key and sign from getSign, which are added to
 * headerMap before initWebView loads the themed URL. CdkWebViewClient reloads same-host links with
 * headerMap and hands the listed app schemes to other apps. EventBus events reload the page after
 * login and forward JS callbacks, and the chrome client swaps in a landscape full-screen view for
 * page video.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentCdkHomeH5Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HomeAppParam;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.entity.result.HomeAppParamResult;
import cn.fenreria.event.CdkHomeH5Event;
import cn.fenreria.event.CdkJsCallbackEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.common.RefreshWebListener;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.ObtarenAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 主页H5页面
 */
public class CDKHomeH5Fragment extends SmartFragment {
    FragmentCdkHomeH5Binding fragmentCdkHomeH5Binding;
    HomeApi homeApi;

    UserApi userApi;

    /**
     * Headers sent with each loadUrl call made here. initWebView fills them, getSign adds key and
     * sign, and the token is refreshed on each same-host navigation, so all loads share this one
     * mutable map.
     */
    private Map<String, String> headerMap = new HashMap<>();
    private H5LoginResult loginResult;
    MyJavaScriptInterface myJavaScriptInterface;//js调用交互类

    /**
     * Page address, taken from the arguments or the server's cdk_link and then rewritten by
     * setUrlTheme. It is also the reference host that decides which links stay in this WebView.
     */
    private String initUrl;
    /**
     * Last URL loaded with headers; refreshWeb reuses it to reload the current page after login.
     */
    private String loadingUrl;
    private String oldUrl;
    /**
     * Full-screen view supplied by the page, with its callback below; both are non-null only while
     * full-screen is shown.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a view is already showing, a second show request hides it instead of stacking
            // another on top.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            mCustomViewCallback = callback;


            // Forces landscape, sets the full-screen window flag, then attaches the view to the
            // decor view so it covers the whole window, fragment layout included.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ((ViewGroup) requireActivity().getWindow().getDecorView()).addView(mCustomView);
        }

        @Override
        public void onHideCustomView() {
            // This guard makes repeated hide calls harmless once the view has been removed.
            if (mCustomView == null) return;

            ((ViewGroup) requireActivity().getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;

            if (mCustomViewCallback != null) {
                // Tells the WebView the custom view is gone. The callback is then cleared so it is
                // not invoked twice.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }


            // Restores portrait and clears the full-screen flag, then setImmersionBar reapplies
            // the status bar styling for the normal layout.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setImmersionBar();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * Looks up an existing instance in this fragment's child fragment manager and stores the URL
     * as "extra_url", which onCreateScaffoldView reads. The returned fragment is the one found,
     * not a new one.
     */
    public CDKHomeH5Fragment newInstance(String url) {
        CDKHomeH5Fragment cdkHomeFragment = CommonUtil.findFragment(getChildFragmentManager(), CDKHomeH5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", url);
        cdkHomeFragment.setArguments(bundle);
        return cdkHomeFragment;
    }

    /**
     * One callback object, handed to the JS bridge each time initWebView builds a bridge.
     */
    private final WebBrowserActivity.JsCallback jsCallback = new WebBrowserActivity.JsCallback();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Status bar styling needs the activity, so it is applied once the activity exists.
        setImmersionBar();
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        fragmentCdkHomeH5Binding = FragmentCdkHomeH5Binding.inflate(getLayoutInflater());
        setContentLayout(fragmentCdkHomeH5Binding);
        // getArguments() must be non-null here; newInstance is what puts the bundle in place.
        initUrl = getArguments().getString("extra_url");
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // Registration happens before any load, so login and JS callback events that arrive while
        // loading are delivered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        showLoadingLayout();
        initView();
        // A URL passed in skips the server lookup; otherwise requestData fetches the URL and loads
        // the page when done.
        if (StringUtils.isEmpty(initUrl)) {
            requestData();
        } else {
            initWebView();
        }

    }

    /**
     * 平铺键盘的时候要抬起webview解决输入框被顶出的问题
     * 页面无平铺键盘的时候要回复webview的位置
     */
    private void startWatchKeyboard() {
        // On each global layout, the keyboard height is the WebView height minus the bottom of the
        // visible window frame. Example: a WebView 2000 tall with a frame bottom of 1200 gives
        // 800. That is above the 200 threshold, so the focused field is queried, and if its bottom
        // exceeds 800 the WebView is shifted up by 800. A smaller difference resets the shift to
        // zero.
        View decorView = requireActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);

            int visibleHeight = r.bottom;
            int screenHeight = fragmentCdkHomeH5Binding.webView.getHeight();
            int keyboardHeight = screenHeight - visibleHeight;

            if (keyboardHeight > 200) {
                this.getH5FocusPosition((scrollY, viewHeight, top, bottom, width, height) -> {
                    if (bottom > keyboardHeight) {
                        fragmentCdkHomeH5Binding.webView.setTranslationY(-keyboardHeight);
                    }

                });
            } else {
                fragmentCdkHomeH5Binding.webView.setTranslationY(0);
            }
        });
    }

    /**
     * Lets callers continue after getSign finishes, whether or not a sign was obtained.
     */
    public interface SignFinallyCallBack {
        void callFinal();
    }

    /**
     * Receives the focused field's box from getH5FocusPosition, as the rounded page values the
     * script returns.
     */
    public interface OnFocusPositionListener {
        void onFocusPosition(int scrollY, int viewHeight, int top, int bottom, int width, int height);
    }

    private void getH5FocusPosition(OnFocusPositionListener listener) {
        if (fragmentCdkHomeH5Binding.webView == null || listener == null) return;

        // The script returns null unless an input or textarea has focus. Otherwise it returns an
        // object with rounded scroll, viewport and element rectangle values.
        String js =
                "(function() {" +
                        "var el = document.activeElement;" +
                        "if (!el || (el.tagName !== 'INPUT' && el.tagName !== 'TEXTAREA')) return null;" +
                        "var rect = el.getBoundingClientRect();" +
                        "return {" +
                        "   scrollY: Math.round(window.scrollY)," +
                        "   viewHeight: Math.round(window.innerHeight)," +
                        "   top: Math.round(rect.top)," +
                        "   bottom: Math.round(rect.bottom)," +
                        "   width: Math.round(rect.width)," +
                        "   height: Math.round(rect.height)" +
                        "};" +
                        "})()";

        // evaluateJavascript delivers the script result as a JSON string. A null result becomes an
        // empty object, so each field falls back to 0 through optInt. A parse failure reports all
        // zeros.
        fragmentCdkHomeH5Binding.webView.evaluateJavascript(js, value -> {
            try {
                JSONObject json = new JSONObject(value.replace("null", "{}"));
                listener.onFocusPosition(
                        json.optInt("scrollY", 0),
                        json.optInt("viewHeight", 0),
                        json.optInt("top", 0),
                        json.optInt("bottom", 0),
                        json.optInt("width", 0),
                        json.optInt("height", 0)
                );
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFocusPosition(0, 0, 0, 0, 0, 0);
            }
        });
    }

    void initView() {
        // Hands the WebView to ObtarenAgent's hybrid setup before any page is loaded.
        ObtarenAgent.setObtarenAgentHybrid(fragmentCdkHomeH5Binding.webView);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setUrlTheme() {
        // Rewrites initUrl with the current theme through ThemeToolUtil; initWebView calls it
        // before the initial load.
        initUrl = ThemeToolUtil.urlWithTheme(initUrl);
    }

    @Override
    protected void requestData() {
        super.requestData();
        HomeAppParam param = new HomeAppParam();
        // doFinally runs after onResponse or onError has been delivered, so initUrl already holds
        // any cdk_link from the response when it is checked. Example: a success with a non-empty
        // cdk_link sets initUrl, and a logged-in user then waits for getSign before initWebView.
        // An empty link leaves initUrl empty and shows the maintenance layout.
        homeApi.homeAppParam(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (StringUtils.unEmpty(initUrl)) {
                        if (UserInfoManager.getInstance().isUnLogin()) { // 未登录时，不需要获取Sign
                            initWebView();
                        } else { // 登陆后需要获取Sign 作为参数传递
                            getSign(new SignFinallyCallBack() {
                                @Override
                                public void callFinal() {
                                    initWebView();
                                }
                            });
                        }

                    } else {
                        showNetworkExceptionLayout("维护CDK中~");
                    }


                }).subscribe(new AppObserver2<BaseResult<HomeAppParamResult>>(this) {
                    @Override
                    public void onResponse(BaseResult<HomeAppParamResult> response) {
                        // Success needs the success flag, data and a non-empty cdk_link. Otherwise
                        // the server message is shown, or the default maintenance text when that
                        // message is empty.
                        boolean isSuc = response.isSuccess() && response.getData() != null && StringUtils.unEmpty(response.getData().cdk_link);
                        if (isSuc) {
                            initUrl = response.getData().cdk_link;
                            oldUrl = initUrl;
                        } else {
                            String onleErrorMsg = response.getMessage();
                            String onleErrorMsg1 = StringUtils.isEmpty(onleErrorMsg) ? "维护CDK中~" : onleErrorMsg;
                            CDKHomeH5Fragment.this.showNetworkExceptionLayout(onleErrorMsg1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the generic network error. doFinally still runs afterwards, and if
                        // initUrl is empty it replaces this with the maintenance message.
                        CDKHomeH5Fragment.this.showNetworkExceptionLayout();
                    }
                });
    }

    @Override
    public void setImmersionBar() {
        // Returns early when the fragment is detached, because ImmersionBar.with(this) needs an
        // attached fragment; onHideCustomView can reach here at any time.
        if (!isAdded()) return;
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(!UserInfoManager.getInstance().isDarkTheme(), 0.2f)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Keyboard visibility changes are broadcast as CdkHomeH5Event to other
                        // subscribers.
                        EventBus.getDefault().post(new CdkHomeH5Event(isPopup));
                    }
                }).init();
    }

    void initWebView() {

        // If the binding's WebView is null, this shows a toast and loads nothing.
        if (null == fragmentCdkHomeH5Binding.webView) {
            ToastHelper.showToast(getContext(), "页面异常退出");
            return;
        }
        final WebView webView = fragmentCdkHomeH5Binding.webView;
        WebSettings webSettings = webView.getSettings();//获取webview的设置属性
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);//设置不显示webview缩放按钮
        // Pages are fetched from the network without using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLightTouchEnabled(true);
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        // 设置字体缩放比例为原比例
        webSettings.setTextZoom(100);
        // 强制布局适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        // 启用 DOM Storage，关闭文件访问
        webSettings.setDomStorageEnabled(true);              // 开启 localStorage / sessionStorage
        webSettings.setAllowFileAccess(false);                // 禁止访问 file URL
        webSettings.setAllowFileAccessFromFileURLs(false);    // 禁止 file:// 页面之间访问
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 禁止 file:// 访问任意 URL

        // Offscreen pre-rastering exists from API 23 only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webSettings.setOffscreenPreRaster(true);
        }

        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setHapticFeedbackEnabled(false);
        // Routes navigation through CdkWebViewClient so same-host links keep the headers.
        webView.setWebViewClient(new CdkWebViewClient());

        webView.setWebChromeClient(mWebChromeClient);

        //设置APP对文件的下载管理
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not handled in the app: the URL is opened with ACTION_VIEW in
                // another app with NEW_TASK added. A failure, such as no matching app, shows a
                // toast.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.showToast(getContext(), "无法打开该链接");
                }
            }
        });
        // URL changes requested by the page update initUrl and re-theme it. Nothing is loaded
        // here, so the new value only affects later loads and host checks.
        myJavaScriptInterface = new MyJavaScriptInterface(getActivity(), new RefreshWebListener() {
            @Override
            public void refreshWebUrl(String url) {
                initUrl = url;
                setUrlTheme();
            }
        });

        myJavaScriptInterface.setView(webView);
        myJavaScriptInterface.setOnSubscribeListener(this);
        myJavaScriptInterface.setOnJsMethodListener(new MyJavaScriptInterface.OnJsMethodListener() {
            @Override
            public void onJsMethod(String key, String result) {
            }
        });
        // The shared jsCallback is attached before the bridge is exposed to page scripts under the
        // name productDetail.
        myJavaScriptInterface.setJsCallback(jsCallback);
        //api注册
        webView.addJavascriptInterface(myJavaScriptInterface, "productDetail");
        //背景透明
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        //更新浏览器的userAgent
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a fixed marker to the default user agent so pages can tell they are running
        // inside this app.
        webView.getSettings().setUserAgentString(userAgent + " IgxeAndroidApp");
        // Headers sent: app version; device id and device info, only when MyConstant.isAgreement
        // is true; theme; token; and client type "2". Key and sign come from getSign, which on the
        // login path runs before this method.
        headerMap.put("serverversion", CommonUtil.getLocalVersionName(MyApplication.getContext()));
        if (MyConstant.isAgreement) {
            headerMap.put("mcode", CommonUtil.getUniqueId(getContext()));
            headerMap.put("device-info", CommonUtil.getDevInfo());
        }
        headerMap.put("theme", ThemeToolUtil.getThemeStr());
        headerMap.put("token", UserInfoManager.getInstance().getToken());
        headerMap.put("client-type", "2");


        // 加载带主题参数的url
        if (!TextUtils.isEmpty(initUrl)) {
            setUrlTheme();
            // Switches from the loading layout to content before the load starts; a load exception
            // becomes a toast with its message.
            showContentLayout();
            loadingUrl = initUrl;
            try {
                webView.loadUrl(initUrl, headerMap);
            } catch (Exception e) {
                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
                e.printStackTrace();
            }
        }


    }

    /**
     * 收到刷新通知后重新获取Sign并刷新web
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeb(RefreshEvent event) {
        // Runs only for login refreshes while a user is logged in. The sign is fetched again, then
        // the last loaded URL is reloaded with the updated key and sign headers. isRemoving skips
        // the reload when the fragment is leaving.
        if (event.refreshType == RefreshType.LOGIN && !UserInfoManager.getInstance().isUnLogin()) {
            getSign(new SignFinallyCallBack() {
                @Override
                public void callFinal() {
                    if (isRemoving()) return;
                    fragmentCdkHomeH5Binding.webView.loadUrl(loadingUrl, headerMap);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkJsCallbackEvent(CdkJsCallbackEvent event) {
        // The bridge is null until initWebView runs, so events that arrive earlier are dropped.
        // Otherwise jsonParam is passed to the page through the bridge.
        if (myJavaScriptInterface != null) {
            myJavaScriptInterface.callCdkJsFun(event.jsonParam);
        }
    }

    /**
     * 获取Sign
     */
    public void getSign(SignFinallyCallBack callBack) {
        // callFinal is invoked from both onResponse and onException, so the follow-up load still
        // happens when the sign request fails through onException.
        AppObserver2<BaseResult<H5LoginResult>> observer2 = new AppObserver2<BaseResult<H5LoginResult>>(CDKHomeH5Fragment.this) {

            @Override
            protected void onException(String message) {
                if (callBack != null) {
                    callBack.callFinal();
                }
            }

            @Override
            public void onResponse(BaseResult<H5LoginResult> response) {
                // Only code 1 with data stores the result and puts its key and sign into
                // headerMap. Other responses leave the earlier headers as they were.
                if (response.getData() != null && response.getCode() == 1) {
                    loginResult = response.getData();
                    if (loginResult != null) {
                        headerMap.put("key", loginResult.getKey());
                        headerMap.put("sign", loginResult.getSign());
                    }
                }

                if (callBack != null) {
                    callBack.callFinal();
                }
            }
        };


        // Network work runs on the io scheduler and results arrive on the main thread, where
        // headerMap and the WebView are used.
        userApi.getH5Param()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(observer2);
    }


    /**
     * Keeps same-host navigation inside the WebView with headers and sends the listed app schemes
     * outside. The other overrides only defer to the defaults.
     */
    public class CdkWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // The request-based callback delegates to the string version so both callback paths
            // share one rule.
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Three schemes are sent outside: two third-party app links and the assistant app
            // link.
            boolean flag = url.contains("alipays://platformapi");
            flag = flag || url.contains("weixin://");
            flag = flag || url.contains("igxeassistant://");
            if (!flag) {
                // Links to other hosts return false and load normally in the WebView, without
                // headerMap. Same-host links get the theme and a refreshed token and are loaded
                // here with the headers. Example: a link on initUrl's host becomes loadingUrl, is
                // loaded through view.loadUrl, and returns true.
                if (!CommonUtil.isSameHost(url, initUrl)) {
                    return false;
                }
                url = ThemeToolUtil.urlWithTheme(url);
                loadingUrl = url;
                headerMap.put("token", UserInfoManager.getInstance().getToken());
                view.loadUrl(url, headerMap);
                return true;
            }
            // If the target app is missing, a toast is shown and true is returned so the WebView
            // does not try to load the scheme itself.
            if (url.contains("alipays://platformapi") && !CommonUtil.isAliPayInstalled(getContext())) {
                ToastHelper.showToast(getContext(), "请安装支付宝再重试");
                return true;
            }
            if (url.contains("weixin://") && !CommonUtil.isWeixinAvilible(getContext())) {
                ToastHelper.showToast(getContext(), "请安装微信再重试");
                return true;
            }
            // Any other scheme link opens in whichever app handles it.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
