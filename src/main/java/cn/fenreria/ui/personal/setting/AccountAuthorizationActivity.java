/*
 * Shows a web page about personal-information authorization and lets the user revoke that
 * authorization. The page URL comes from the launching intent under KEY_URL. For a logged-in user,
 * getSell first fetches H5 login parameters, and initWeb runs in doFinally, so the page loads
 * whether or not that request succeeds. The key and sign headers are sent only when the request
 * succeeds. initWeb configures the WebView, adds theme data to the URL and headers, and loads the
 * page. Tapping the revoke row opens a confirmation dialog, and on confirm revokeAuth calls the
 * server and closes the screen on success.
 */
package cn.fenreria.ui.personal.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.ActivityAccountAuthorizationBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountAuthorizationActivity extends SmartActivity {

    /**
     * This default comes from the app config's HTTP API base, but onCreateScaffold overwrites it
     * with the intent extra, which is null when the extra is absent.
     */
    private String mInitUrl = Config.getAppConfig().getHttpApi();
    /**
     * Intent extra key under which callers pass the URL this screen loads.
     */
    public static final String KEY_URL = "key_url";
    private UserApi userApi;
    /**
     * Set by getSell only when the response has code 1 and non-null data; while it stays null,
     * initWeb sends no key or sign headers.
     */
    private H5LoginResult loginResult;
    /**
     * Built fresh in initWeb each time it runs and passed together with the loadUrl call.
     */
    protected Map<String, String> headerMap = null;

    CommonTitleLayoutBinding titleLayoutBinding;
    ActivityAccountAuthorizationBinding viewBinding;

    /**
     * Sends clicks to onViewClicked, then reports them to the tracking helper; any Throwable from
     * tracking is swallowed so it cannot break the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    /**
     * Each override only calls super, so navigation and page events keep the default WebView
     * behaviour.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Below 100 the bar is shown and set to the value, so 40 shows the bar at 40. At 100 it is
        // hidden half a second later.
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (viewBinding.progressBar != null) {
                    // Posts to the main looper so the delayed hide runs on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the runnable runs 500 ms after it was posted.
                            if (viewBinding.progressBar != null) {
                                viewBinding.progressBar.setVisibility(View.GONE);
                            }
                        }
                    }, 500);
                }
            } else {
                if (viewBinding.progressBar != null) {
                    // Makes the bar visible again if an earlier 100 hid it and a new load then
                    // reports progress.
                    if (viewBinding.progressBar.getVisibility() == View.GONE)
                        viewBinding.progressBar.setVisibility(View.VISIBLE);
                    viewBinding.progressBar.setProgress(newProgress);
                }
            }
        }

    };

    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        // Both bindings must be inflated before setTitleBar and setContentLayout receive them.
        viewBinding = ActivityAccountAuthorizationBinding.inflate(getLayoutInflater());

        setTitleBar(titleLayoutBinding);
        setContentLayout(viewBinding);

        // Clears the toolbar's own title so that only toolbarTitle shows the page title.
        titleLayoutBinding.toolbar.setTitle("");
        setSupportToolBar(titleLayoutBinding.toolbar);
        titleLayoutBinding.toolbarTitle.setText(getPageTitle());

        // Must run before initView, because initView's load path ends in initWeb reading mInitUrl.
        mInitUrl = getIntent().getStringExtra(KEY_URL);
        viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        initEvent();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        return "个人信息授权书";
    }

    void initView() {
        // userApi is created here, before getSell or revokeAuth can use it.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // 已登录时先获取 H5 登录参数，再加载页面
        if (!UserInfoManager.getInstance().isUnLogin()) {
            // A logged-in user loads the page only after the H5 parameter request ends, so that
            // its key and sign can be attached.
            getSell();
        } else {
            initWeb();
        }
    }

    /**
     * 初始化 webView
     */
    private void initWeb() {
        WebSettings mWebSettings = viewBinding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);  // 允许H5（与js交互）
        mWebSettings.setLightTouchEnabled(true);  // 优化点击事件延迟
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //缓存模式
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许通过 JS 打开窗口
        mWebSettings.setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        mWebSettings.setDomStorageEnabled(true);//启用 DOM 存储
        mWebSettings.setAllowFileAccess(true);  //允许 WebView 使用 File 协议
        mWebSettings.setAllowFileAccessFromFileURLs(false);  // 不允许 file 页面访问其他 file 资源
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setUseWideViewPort(true);//支持 viewport 元标签
        mWebSettings.setSupportZoom(true);//设置可以支持缩放
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.setWebViewClient(mWebViewClient);
        viewBinding.webView.setWebChromeClient(mWebChromeClient);

        // 下载链接交给系统打开
        viewBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // If no app can handle the URL, or the URL can't be parsed, the exception is
                // caught and a toast is shown instead of crashing.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Needed so the external viewer starts as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.showToast(AccountAuthorizationActivity.this, "无法打开该链接");
                }
            }
        });
        // Theme data goes on both the URL and the headers so the page can match the app theme.
        mInitUrl = ThemeToolUtil.urlWithTheme(mInitUrl);
        headerMap = new HashMap<>();
        // The map returned by themeHttpHeader replaces the empty map, and all later headers are
        // put into that returned map.
        headerMap = ThemeToolUtil.themeHttpHeader(headerMap);
        headerMap.put("serverversion", CommonUtil.getLocalVersionName(MyApplication.getContext()));
        // Device identifier and device info headers are added only while MyConstant.isAgreement is
        // true.
        if (MyConstant.isAgreement) {
            headerMap.put("mcode", CommonUtil.getUniqueId(this));
            headerMap.put("device-info", CommonUtil.getDevInfo());
        }
        // The key and sign headers are present only when getSell stored a successful result.
        if (loginResult != null) {
            headerMap.put("key", loginResult.getKey());
            headerMap.put("sign", loginResult.getSign());
        }
        // The token is sent even on the logged-out path, with whatever value getToken returns
        // there.
        headerMap.put("token", UserInfoManager.getInstance().getToken());
        headerMap.put("client-type", "2");

        viewBinding.webView.loadUrl(mInitUrl, headerMap);

    }


    /**
     * Fetches the H5 login parameters on the io scheduler and handles the result on the main
     * thread. Errors go to HttpError.
     */
    public void getSell() {
        addDisposable(userApi.getH5Param()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after both success and error, so the page still loads when
                    // the parameter request fails, just without key or sign.
                    initWeb();
                })
                .subscribe(result -> {
                    // Any result other than code 1 with data leaves loginResult null.
                    if (result.getData() != null && result.getCode() == 1) {
                        loginResult = result.getData();
                    }
                }, new HttpError()));
    }


    private void initEvent() {
        viewBinding.revokeLayout.setOnClickListener(onClickListener);
    }


    public void onViewClicked(View view) {
        // Only the revoke row is handled; clicks on other views do nothing here.
        if (Objects.equals(view, viewBinding.revokeLayout)) {
            SimpleDialog.with(this)
                    .setTitle("确定撤回授权？")
                    .setMessage("取消授权后，IGXE将停止使用您的实名信息，您将以未授权实名的状态使用IGXE，部分功能使用受限。")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("确定撤回", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            // The dialog is dismissed before the request starts.
                            dialog.dismiss();
                            // 调用撤回授权接口
                            revokeAuth();
                        }
                    })).show();
        }
    }

    void revokeAuth() {
        // The observer is built with this activity. It shows the server message in every response,
        // and closes the screen only on success so the user sees the changed state.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    finish();
                }
            }
        };

        userApi.userAuthTerminate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(observer);
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped, emptied and destroyed after super.onDestroy, and only when the
        // binding holds one.
        super.onDestroy();
        if (viewBinding.webView != null) {
            viewBinding.webView.stopLoading();
            viewBinding.webView.removeAllViews();
            viewBinding.webView.destroy();
        }
    }
}
