package cn.fenreria.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityWebBrowserBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BindSteamRequest;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.event.BindSteamEvent;
import cn.fenreria.event.DeliverGetEvent;
import cn.fenreria.event.DeliverPatchEvent;
import cn.fenreria.event.IgxeBagEvent;
import cn.fenreria.event.ProxyIpEvent;
import cn.fenreria.event.SteamRetrievePasswordEvent;
import cn.fenreria.event.UploadCookieEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.footmark.YGHelper;
import cn.fenreria.footmark.bean.LoginSteamBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.steam.cookie.ConsumerThread;
import cn.fenreria.steam.cookie.CookieInfo;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.umeng.MobclickAgentHelper;
import cn.fenreria.util.ActivityUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CheckCookie;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.NotchScreenTool;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WebkitProxy;

import com.ajax.webkit.AjaxWebViewClient;
import com.ajax.webkit.NotifyLoginInterface;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindSteamWebActivity extends SmartActivity {

    public static final String EXTRA_URL = "extra_url";
    public static final String FOOT_MARK = "foot_mark";
    //来源页面，mine_setting=设置绑定的steam页面;link=个人资料页面,用于绑定交易报价链接; preference = 偏好设置页面
    public static final String KEY_FROM_PAGE = "from_page";
    public static final String REFERER = "referrer";
    public static final String STEAM_UID = "steam_uid";

    public List<Disposable> disposables;

    String steamUid;
    String titleSteam;
    public int foot_mark;
    private String mInitUrl;
    String stockSteamId;
    private ProductApi productApi;
    private UserApi userApi;
    private String fromReferrer;
    private boolean isUploadCookie;
    String from_page = "";
    public boolean state;
    boolean hiddenState = false;
    private boolean bindSteamIdCall = true;

    ActivityWebBrowserBinding viewBinding;
    SimpleDialog helpDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityWebBrowserBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            resetStatus = savedInstanceState.getInt("RESET", 0);
        }

        initData();
        initView();
    }

    private static boolean showLoginDialog;

    public static void setShowLoginDialog(boolean showLoginDialog) {
        BindSteamWebActivity.showLoginDialog = showLoginDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("RESET", 1);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true).statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1)).init();
    }


    @Override
    public void requestData() {
        showContentLayout();
    }

    public void initData() {
        disposables = new ArrayList<>();
        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            foot_mark = getIntent().getIntExtra(FOOT_MARK, -1);
            from_page = getIntent().getStringExtra(KEY_FROM_PAGE);
            fromReferrer = getIntent().getStringExtra(REFERER);
            isSendOrDeliver = getIntent().getBooleanExtra("is_send_or_deliver", false);
            stockSteamId = getIntent().getStringExtra("stock_steam");//记录在库存或寄售列表，当前操作渠道库存对应的steamid
            isIgb = getIntent().getBooleanExtra("isIgb", false);
            steamUid = getIntent().getStringExtra(STEAM_UID);
        }

        loginRequestBean = new LoginRequestBean();
        bindSteamRequest = new BindSteamRequest();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    }

    public void initView() {
        // 显示加载弹框
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "加载中...", true);
        }

        viewBinding.networkErrorConentLayout.tvNetworkErrorRetry.setOnClickListener(onClickListener);

        state = false;
        setToolBar(viewBinding.toolbar, true, true, false);
        viewBinding.toolbar.setNavigationOnClickListener((v) -> {
            if (from_page.equals("deliver")) {
                if (viewBinding.webView.canGoBack()) {
                    viewBinding.webView.goBack();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            } else if (from_page.equals("fetch")) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                if (viewBinding.webView.canGoBack()) {
                    viewBinding.webView.goBack();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        });

        viewBinding.toolbarRightIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.resetIcon));
        if (from_page.equals(SteamInType.BIND_STEAM_ACCOUNT.in)) {
            getUrl();
        } else {
            getCookie();
        }


        viewBinding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpDialog != null) {
                    helpDialog.show();
                }
            }
        });
        viewBinding.toolbarRightIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWebViewUrl();
            }
        });
    }

    boolean isSendOrDeliver;
    private boolean isIgb; // 判断是否使用ig盒子 使用后 ig盒子cookie的的错误问题
    private boolean isFirst = true;

    public void setToolBar(Toolbar toolBar, boolean backBtnVisiable, boolean rightIbVisiable, boolean rightTvVisiable) {
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (backBtnVisiable) {
                toolBar.setNavigationOnClickListener((view) -> {
                    finish();
                });
            }

            if (rightIbVisiable) {
                toolBar.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
            } else {
                toolBar.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);
            }

            if (rightTvVisiable) {
                toolBar.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
            } else {
                toolBar.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.networkErrorConentLayout.tvNetworkErrorRetry) {
                reloadWebView();
            }
        }
    };

    View.OnClickListener onClickListenerAutoApikey = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dolinkOrAccess(2, viewBinding.webView, cookieBean);
        }
    };

    @Override
    public void showServerExceptionLayout(String errorMsg) {
        viewBinding.networkErrorLayout.setVisibility(View.VISIBLE);
        viewBinding.networkErrorConentLayout.tvMsgError.setText(errorMsg);
    }

    @Override
    public void showContentLayout() {
        super.showContentLayout();
        viewBinding.networkErrorLayout.setVisibility(View.GONE);
    }

    protected void getUrl() {
        Disposable disposable = userApi.getSteamUrl()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    initWeb();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        mInitUrl = result.getData().getUrl();
                    } else {
                        ToastHelper.showLongToast(MyApplication.getContext(), String.format("%s(%d)", result.getMessage(), result.getCode()));
                        finish();
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    String suid = "";

    private void getCookie() {
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(steamUid)) {
            suid = steamUid;
        }
        if (TextUtils.isEmpty(suid)) {
            suid = stockSteamId;
        }
        if (TextUtils.isEmpty(suid)) {
            suid = UserInfoManager.getInstance().getSteamUid();
        }
        jsonObject.addProperty("steam_uid", suid);
        String finalSuid = suid;
        Disposable disposable = productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!varInitWeb) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            initWeb();
                        });
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null && cookies.size() > 0) {
                            UserInfoManager.getInstance().saveSessionInfo(null);
                            String cookie = cookies.get(finalSuid);
                            if (!TextUtils.isEmpty(cookie)) {
                                varInitWeb = true;
                                checkCookieValid(cookie);
                            }
                        } else {
                            UserInfoManager.getInstance().saveSessionInfo(null);
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    private boolean varInitWeb = false;

    private void checkCookieValid(String cookie) {
        if (TextUtils.isEmpty(cookie)) {
            LogUtil.d(">>", "服务端cookie is null,删除本地cookie");
            CommonUtil.clearCookie();
            UserInfoManager.getInstance().saveSessionInfo(null);
            new Handler(Looper.getMainLooper()).post(() -> {
                initWeb();
            });
            return;
        }

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    String cookieAfter = CheckCookie.getInstance().removeDeletTagStr(cookie, mInitUrl);

                    //保存服务端sessionInfo
                    UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookieAfter));
                    if (!TextUtils.isEmpty(suid)) {
                        UserInfoManager.getInstance().saveSessionInfo(suid, CommonUtil.parseJson(cookieAfter));
                    }

                    //校验cookie
                    IsUpdateSession isUpdateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                        }
                    });

                    if (isUpdateSession == null) {
                        CommonUtil.clearCookie();
                        LogUtil.d(">>", "删除本地cookie");
                        //保存本地sessionInfo
                        UserInfoManager.getInstance().saveSessionInfo(null);
                    } else if (isUpdateSession != null) {
                        if (isUpdateSession.getCode() != 200) {
                            CommonUtil.clearCookie();
                            //保存本地sessionInfo
                            UserInfoManager.getInstance().saveSessionInfo(null);
                        } else {
                            //保存本地sessionInfo
                            UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
                            if (!TextUtils.isEmpty(suid)) {
                                UserInfoManager.getInstance().saveSessionInfo(suid, isUpdateSession.getSessionInfo());
                            }
                            cookieType = 1;
                        }
                    }

                    new Handler(Looper.getMainLooper()).post(() -> {
                        initWeb();
                    });
                }
            }).start();

        } catch (Exception exception) {
            exception.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> {
                initWeb();
            });
        }
    }

    private List<String> getDomainList() {
        if (UserInfoManager.getInstance().getSteamProxy() == null) {
            return null;
        }
        return UserInfoManager.getInstance().getSteamProxy().getDomain();
    }

    SessionInfo cookieBean;

    void openHelpCenter(String name) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {

                YG.btnClickTrack(BindSteamWebActivity.this, getPageTitle(), name);
                CustomerUtil.jump(BindSteamWebActivity.this);
            }
        });

    }


    void changeTitle() {
        List<Subs> subsList = new ArrayList<>();
        subsList.add(new Subs("#10A1FF", "查看帮助", "", new Subs.IClickListener() {
            @Override
            public void onClick() {
                openHelpCenter("查看帮助");
            }
        }));
        subsList.add(new Subs("#10A1FF", "联系客服", "", new Subs.IClickListener() {
            @Override
            public void onClick() {
                openHelpCenter("人工客服");
            }
        }));
        if (from_page.equals(SteamInType.BIND_STEAM_ACCOUNT.in)) {
            viewBinding.tvHint.setText("Steam账号无法登录");
            viewBinding.toolbarTitle.setText("Steam账号登录");
            SpannableString message = SpannableUtil.clickableSpan(this, "1.请务必打开启第三方Steam加速器才能登录\n2.成功登录Steam后，请等待页面加载完毕后，自动返回IGXE APP\n3.更多问题，请 查看帮助 或 联系客服", subsList, null, null);
            helpDialog = SimpleDialog.with(this)
                    .setTitle("Steam账号登录问题").setMessage(message)
                    .setRightItem(new ButtonItem("知道了"));

        } else {

            SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
            if (Objects.nonNull(sessionInfo) && from_page.equals(SteamInType.STEAM_HELP.in)) {
                viewBinding.toolbarTitle.setText("Steam客服");
                viewBinding.tvHint.setText("Steam社区无法访问");
                SpannableString message = SpannableUtil.clickableSpan(this, "1.请务必打开启第三方Steam加速器才能登录\n2.更多问题，请 查看帮助 或 联系客服", subsList, null, null);
                helpDialog = SimpleDialog.with(this)
                        .setTitle("Steam无法访问").setMessage(message)
                        .setRightItem(new ButtonItem("知道了"));
            } else if (Objects.nonNull(sessionInfo) && from_page.equals(SteamInType.API_KEY.in)) {
                viewBinding.toolbarTitle.setText("获取API密钥");
                viewBinding.tvHint.setText("如何获取API密钥");

                viewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
                viewBinding.toolbarRightTv.setText("自动获取");
                viewBinding.toolbarRightTv.setOnClickListener(onClickListenerAutoApikey);
                SpannableString message = SpannableUtil.clickableSpan(this,
                        "1.请务必打开启第三方Steam加速器才能登录\n2.填写域名名称，同意使用Steam Web API条款点击注册，手机令牌验证通过即可注册成功\n 3.更多问题，请 查看帮助 或 联系客服",
                        subsList, null, null);
                helpDialog = SimpleDialog.with(this)
                        .setTitle("如何获取API密钥").setMessage(message)
                        .setRightItem(new ButtonItem("知道了"));
            } else if (Objects.nonNull(sessionInfo) && from_page.equals(SteamInType.STEAM_SET.in)) {
                viewBinding.toolbarTitle.setText("Steam编辑个人资料");
                viewBinding.tvHint.setText("Steam社区无法访问");
                SpannableString message = SpannableUtil.clickableSpan(this,
                        "1.请务必打开启第三方Steam加速器才能登录\n"
                                + "2.Steam资料公开存在延迟，设置成功后需要等待几分钟\n"
                                + "3.更多问题，请 查看帮助 或 联系客服",
                        subsList, null, null);
                helpDialog = SimpleDialog.with(this)
                        .setTitle("Steam无法访问").setMessage(message)
                        .setRightItem(new ButtonItem("知道了"));
            } else {
                viewBinding.toolbarTitle.setText("Steam账号登录");
                viewBinding.tvHint.setText("Steam账号无法登录");
                SpannableString message = SpannableUtil.clickableSpan(this, "1.请务必打开启第三方Steam加速器才能登录\n2.成功登录Steam后，请等待页面加载完毕后，自动返回IGXE APP\n3.若页面无登录显示，点击“刷新”\n4.更多问题，请 查看帮助 或 联系客服", subsList, null, null);
                helpDialog = SimpleDialog.with(this)
                        .setTitle("Steam账号登录问题").setMessage(message)
                        .setLeftItem(new ButtonItem("关闭"))
                        .setRightItem(new ButtonItem("刷新", new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                dialog.dismiss();
                                finish();
                                AccountSteamActivity.setShowLoginDialog(true);
                                if (!ActivityUtil.isActivityExists(BindSteamWebActivity.this, "cn.fenreria.ui.personal.setting.AccountSteamctivity", 3)) {
                                    String suid = steamUid;
                                    if (TextUtils.isEmpty(suid)) {
                                        suid = stockSteamId;
                                    }
                                    if (!ActivityUtil.isActivityExists(BindSteamWebActivity.this, "cn.fenreria.ui.personal.setting.AccountSteamctivity", 3)) {
                                        Intent intent = new Intent(BindSteamWebActivity.this, AccountSteamActivity.class);
                                        intent.putExtra("SEMAM_ID", suid);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }));
            }
        }
    }

    protected void initWeb() {
        // 显示加载弹框
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "加载中...", true);
        }
        if (TextUtils.isEmpty(suid)) {
            suid = UserInfoManager.getInstance().getSteamUid();
        }
        if (viewBinding.webView == null) {
            ToastHelper.showToast(this, "webview为空");
            return;
        }
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        viewBinding.webView.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
        WebView.setWebContentsDebuggingEnabled(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(false);
        viewBinding.webView.getSettings().setBuiltInZoomControls(false);
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        viewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setAllowFileAccess(true);
        viewBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        viewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        WebSettings webSettings1 = viewBinding.webView.getSettings();

        webSettings1.setCacheMode(WebSettings.LOAD_NO_CACHE);

        viewBinding.webView.addJavascriptInterface(new MyJavaScriptInterface(), "productDetail");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {//接受第三方访问cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.webView, true);
        }


        if (UserInfoManager.getInstance().getSessionInfo() != null) {
            if (from_page.equals(SteamInType.BIND_STEAM_ACCOUNT.in)) {
                syncCheckCookie(mInitUrl);
            } else {
                syncSteamCookie(mInitUrl);
            }
        } else {
            syncCheckCookie(mInitUrl);
        }

        String host;
        int port;
        if (UserInfoManager.getInstance().getSteamProxy() != null) {
            host = UserInfoManager.getInstance().getSteamProxy().getHost();
            port = UserInfoManager.getInstance().getSteamProxy().getPort();
        } else {
            host = null;
            port = 0;
            //请求代理ip
            EventBus.getDefault().post(new ProxyIpEvent());
            ToastHelper.showToast(this, "加速遇到异常请开启第三方加速重试");
        }

        //判断用户是否开启steam加速或者系统代理
        boolean steamAccelerate = UserInfoManager.getInstance().getSteamAccelerate();
        if (NetWorkUtils.isAnyVpnConnected(this)) {
            steamAccelerate = false;
        }

        viewBinding.webView.setWebViewClient(new AjaxWebViewClient(viewBinding.webView, getDomainList(), steamAccelerate, host, port, new NotifyLoginInterface() {
            @Override
            public void login() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        if (viewBinding.toolbarTitle != null && hiddenState) {
                            viewBinding.toolbarTitle.setText("steam社区:加载中...");
                        }
                    }
                });

            }

        }) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {

                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e(TAG, "-------->shouldOverrideUrlLoading   url:" + url + "   ");
                if (!NetWorkUtils.isAnyVpnConnected(BindSteamWebActivity.this)) {
                    if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (compareDomain(getDomainList(), url)) {
                                try {
                                    WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e(TAG, e.getMessage());
                                }
                            } else {
                                //设置webView的代理
                                try {
                                    WebkitProxy.setProxy(MyApplication.class.getName(), getApplicationContext(), viewBinding.webView, SteamOkhttpUtil.proxyResult.getHost(), SteamOkhttpUtil.proxyResult.getPort());
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }
                        }
                    }
                } else {
                    //若vpn开启，则不设置代理
                    if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                Log.e(TAG, "-------->end shouldOverrideUrlLoading   url:" + url + "   ");
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError) {
                super.onReceivedError(webView, resourceRequest, resourceError);
                Log.e(TAG, "---------> onReceivedError  " + String.format("code=%d,msg=%s", resourceError.getErrorCode(), resourceError.getDescription()));

                //bugly：异常上报
                try {
                    ToastHelper.showLongToast(MyApplication.getContext(),
                            String.format("联系客服，网络异常 : code=%d,msg=%s", resourceError.getErrorCode(), resourceError.getDescription()));
                    StringBuilder errMsg = new StringBuilder();
                    errMsg.append(String.format(" time=%s", DateUtil.getDefaultDate(System.currentTimeMillis())));
                    errMsg.append(String.format(" user_id=%s user_name=%s", "" + UserInfoManager.getInstance().getUserId(),
                            UserInfoManager.getInstance().getLoginResult() != null ? UserInfoManager.getInstance().getLoginResult().getNickname() : ""));

                    errMsg.append(String.format(" err_code=%s", resourceError.getErrorCode()));
                    errMsg.append(String.format(" err_msg=%s", resourceError.getDescription()));

                    if (!NetWorkUtils.isAnyVpnConnected(BindSteamWebActivity.this) && SteamOkhttpUtil.proxyResult != null && !TextUtils.isEmpty(SteamOkhttpUtil.proxyResult.getHost()))
                        errMsg.append(String.format(" ip=%s:%d", SteamOkhttpUtil.proxyResult.getHost(), SteamOkhttpUtil.proxyResult.getPort()));

                    String errMsgStr = errMsg.toString();
                    BuglyLog.i("bind steam err:", errMsg.append(" url=" + resourceRequest.getUrl())
                            .append(" header=" + JSON.toJSONString(resourceRequest.getRequestHeaders())).toString());

                    CrashReport.postCatchedException(new BindSteamAccountException("BindSteamAccountException：" + errMsgStr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                end_time = System.currentTimeMillis();
                afterNode();

                if (resourceRequest.isForMainFrame()) {
                    showServerExceptionLayout(String.format("%s[code=%d,msg=%s]", "访问Steam错误，建议使用三方加速器后重试", resourceError.getErrorCode(), resourceError.getDescription()));
                }
            }


            boolean isFinish = false;

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

                super.onPageStarted(webView, url, bitmap);
                Log.e(TAG, "--------> onPageStarted:  " + url);
                if (!isFirst) {
                    updateCookieAct(url);
                }
                isFirst = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG, "--------> onPageFinished:  " + url);
                if (cookieBean == null) {
                    updateCookieAct(url);
                }
                changeTitle();
                if (cookieBean != null && !TextUtils.isEmpty(cookieBean.getSessionId()) && !TextUtils.isEmpty(cookieBean.getBotId()))
                    end_time = System.currentTimeMillis();
                if (view != null) {
                    try {
                        //小米手机登录页隐藏底部链接
                        if (NotchScreenTool.brand().contains("xiaomi")) {
                            if (url.contains("login/home")) {
                                view.evaluateJavascript("javascript:" + "var ui=document.getElementsByClassName('login_bottom_row_item');" +
                                        "if(ui!=null){ui[0].style.visibility=\"hidden\";ui[1].style.visibility=\"hidden\";}", null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        //当from_page为mine_setting时调用页面的loginResult方法
                        if (from_page.equals(SteamInType.BIND_STEAM_ACCOUNT.in)) {
                            if (compareDomain(getDomainList(), url)) {
                                LogUtil.d("bind>>>>>loginResult", DateUtil.getDefaultDateS());
                                view.evaluateJavascript("javascript:" + "loginResult();", null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (url.contains("openid/login")) {
                            //openId登录界面 点击登录自动勾选我的登录状态为true
                            view.evaluateJavascript("javascript:" + "var rlogin=document.getElementById('remember_login');if(rlogin!=null){rlogin.checked=true;" +
                                    "rlogin.onclick=function(){return false;};}", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (view != null && view.getProgress() > 50) {
                    try {
                        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                            if (isSendOrDeliver) {
                                if (!TextUtils.isEmpty(stockSteamId) && cookieBean != null && !stockSteamId.equals(cookieBean.getBotId())) {
                                    //登录账号不一致，移除账号信息
                                    UserInfoManager.getInstance().removeSessionInfo();
                                    if (from_page.equals(SteamInType.TRADE_OFFER.in)) {
                                        toastLong("登录Steam帐号与待发报价帐号不匹配！不允许操作，需要重新登录发货。");
                                        try {
                                            MobclickAgentHelper.onEvent(BindSteamWebActivity.this, "steam_id", stockSteamId + "  " + cookieBean.getBotId());
                                        } catch (Exception e) {
                                        }
                                        UserInfoManager.getInstance().removeSessionInfo();
                                        if (view != null) {
                                            syncCheckCookie(mInitUrl);
                                        }
                                    }
                                } else if (from_page.equals(SteamInType.TRADE_OFFER.in) && (cookieBean != null && !TextUtils.isEmpty(cookieBean.getSessionId()))) {
                                    EventBus.getDefault().post(new DeliverGetEvent());
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            } else {
                                if (cookieBean != null && !UserInfoManager.getInstance().getSteamUid().equals(cookieBean.getBotId())) {
                                    //登录账号不一致，移除账号信息
                                    UserInfoManager.getInstance().removeSessionInfo();
                                    if (from_page.equals(SteamInType.TRADE_OFFER.in)) {
                                        toastLong("登录Steam帐号与待发报价帐号不匹配！不允许操作，需要重新登录发货。");

                                        if (view != null) {
                                            syncCheckCookie(mInitUrl);
                                        }
                                    }
                                } else if (from_page.equals(SteamInType.TRADE_OFFER.in) && (cookieBean != null && !TextUtils.isEmpty(cookieBean.getSessionId()))) {
                                    EventBus.getDefault().post(new IgxeBagEvent());
                                    EventBus.getDefault().post(new DeliverPatchEvent());
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }
                        }
                        // 出现返回按钮
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        if (from_page.equals(SteamInType.TREADE_LINK.in)) {
                            dolinkOrAccess(1, view, cookieBean);
                        }

                        if (from_page.equals(SteamInType.PREFERENCE.in)) {
                            if (cookieBean != null && !TextUtils.isEmpty(cookieBean.getSessionId()) && !TextUtils.isEmpty(cookieBean.getSteamLoginSecure())) {
                                if (!cookieBean.getBotId().equals(suid)) {
                                    toastLong("请确认您登录的账号SteamID为：" + suid);

                                    if (view != null) {
                                        syncCheckCookie(mInitUrl);
                                        finish();
                                    }
                                }
                                setResult(Activity.RESULT_OK);
                                finish();
                                return;
                            }
                        }
                        if (from_page.equals(SteamInType.API_KEY.in)) {
                            dolinkOrAccess(2, view, cookieBean);
                        }
                        if (from_page.equals(SteamInType.STEAM_SET.in)) {
                            if (cookieBean != null && !TextUtils.isEmpty(cookieBean.getBotId())) {
                                if (!cookieBean.getBotId().equals(steamUid)) {
                                    toastLong("登录失败，请确认您登录的账号SteamID为：" + steamUid);

                                    if (view != null) {
                                        syncCheckCookie(mInitUrl);
                                        finish();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        viewBinding.webView.setWebChromeClient(mWebChromeClient);
        //判断用户是否开启steam加速，开启vpn或代理时直接使用vpn，不设置代理
        if (NetWorkUtils.isAnyVpnConnected(this)) {
            //重置代理
            try {
                WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());

            } catch (Exception e) {
            }
        } else {
            if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        //设置webView的代理
                        WebkitProxy.setProxy(MyApplication.class.getName(), getApplicationContext(), viewBinding.webView, SteamOkhttpUtil.proxyResult.getHost(), SteamOkhttpUtil.proxyResult.getPort());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        viewBinding.webView.clearHistory();
        loadWebViewUrl();

        into_time = System.currentTimeMillis();

        beforeNode();

        //延时3秒显示tvHelp
        delayDisposable = Observable.just("netState").delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    viewBinding.helpLayout.setVisibility(View.VISIBLE);
                    changeTitle();

                }, new HttpError());

    }

    void loadWebViewUrl() {
        try {
            viewBinding.webView.loadUrl(mInitUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新加载webview
    void reloadWebView() {
        try {
            requestData();
            initWeb();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100)
                ProgressDialogHelper.dismiss();
            if (newProgress == 100) {
                // 加载完毕，进度条消失
                if (viewBinding.progressBar != null)
                    viewBinding.progressBar.setVisibility(View.GONE);
            } else {
                // 更新进度
                if (viewBinding.progressBar != null) {
                    if (viewBinding.progressBar.getVisibility() == View.GONE) {
                        viewBinding.progressBar.setVisibility(View.GONE);
                    }
                    viewBinding.progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (viewBinding.toolbarTitle != null) {
                if (hiddenState) {
                    viewBinding.toolbarTitle.setText("steam社区:加载中...");
                } else if (UserInfoManager.getInstance().getSessionInfo() != null) {
                    viewBinding.toolbarTitle.setText(title);
                }
            }
        }
    };

    LoginRequestBean loginRequestBean;
    BindSteamRequest bindSteamRequest;

    private void updateCookieAct(String url) {
        String cookie = CheckCookie.getInstance().checkCookieLossDelete(url);
        String cookieRefresh = CheckCookie.getInstance().checkCookieLossDelete("https://login.steampowered.com/jwt/finalizelogin");
        if (!TextUtils.isEmpty(cookieRefresh)) {
            for (String s : cookieRefresh.split(";")) {
                if (s.contains("steamRefresh_steam")) {
                    //剔除refresh_steam外的其他cookie本地cookie
                    cookieRefresh = s + ";";
                    break;
                }
            }
        }
        //将更新后的steamRefresh_steam加入cookie中
        if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(cookieRefresh)) {
            if (cookie.lastIndexOf(";") == cookie.length() - 1) {
                cookie += cookieRefresh;
            } else {
                cookie += ";" + cookieRefresh;
            }
        }
        String[] split = {};
        if (cookie != null && cookie.contains(";")) {
            split = cookie.split(";");
        }
        try {
            if (cookie != null && cookie.contains("sessionid") && cookie.contains("steamLoginSecure")) {
                cookieBean = new SessionInfo();
                for (String str : split != null ? split : new String[0]) {
                    if (str.contains("steamLoginSecure")) {
                        if (!str.contains("%")) {
                            continue;
                        }
                        //steamLoginSecure=steamid%7C%7C...，取第一个%前的当前用户steamid
                        String botId = str.split("%")[0].split("=", -1)[1];
                        if (!TextUtils.isEmpty(botId)) {
                            cookieBean.setBotId(botId);
                        }
                    }
                    if (cookieBean.getBotId().length() != 17) {
                        if (str.split("=")[0].contains("steamMachineAuth")) {
                            if (!str.split("=", -1)[1].equals(uuidStr)) {
                                correctSteamId = str.split("=")[0].replace("steamMachineAuth", "");
                            }
                        }
                    }
                    if (str.split("=")[0].contains("steamMachineAuth")) {
                        if (!str.split("=", -1)[1].equals(uuidStr)) {
                            cookieBean.setSteamMachineAuth(str.split("=", -1)[1]);
                        }
                    }

                    switch (str.split("=")[0].trim()) {
                        case "sessionid":
                            cookieBean.setSessionId(str.split("=", -1)[1]);
                            break;
                        case "steamCountry":
                            cookieBean.setSteamCountry(str.split("=", -1)[1]);
                            break;
                        case "steamLoginSecure":
                            cookieBean.setSteamLoginSecure(str.split("=", -1)[1]);
                            break;
                        case "steamRememberLogin":
                            cookieBean.setSteamRememberLogin(str.split("=", -1)[1]);
                            break;
                        case "steamRefresh_steam":
                            //加载最后的steamRefresh_steam
                            cookieBean.setSteamRefresh(str.split("=", -1)[1]);
                            break;
                        default:
                            break;
                    }

                }
                if (cookieBean.getBotId().length() != 17) {
                    if (correctSteamId.length() == 17) {
                        cookieBean.setBotId(correctSteamId);
                    }
                }
                if (!TextUtils.isEmpty(cookieBean.getSessionId())) {
                    UserInfoManager.getInstance().saveSessionInfo(cookieBean);
                    if (!TextUtils.isEmpty(steamUid)) {
                        UserInfoManager.getInstance().saveSessionInfo(steamUid, cookieBean);
                    }

                    StringBuilder strb = new StringBuilder();

                    for (String str : split != null ? split : new String[0]) {
                        if (str.split("=")[0].contains("steamMachineAuth")) {
                            if (!str.split("=", -1)[1].equals(uuidStr)) {
                                strb.append(str + ";");
                            }
                        } else {
                            strb.append(str + ";");
                        }
                    }

                    if (!TextUtils.isEmpty(strb.toString())) {
                        updateCookie(cookieBean.getBotId(), strb.toString());
                    } else {
                        updateCookie(cookieBean.getBotId(), cookie);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addFootMark() {
        if (foot_mark == 1 || foot_mark == 2 || foot_mark == 3 || foot_mark == 4) {//偏好设置,购买和库存、出售和库存，steam账号绑定
            //获取用户ID
            try {
                int user_id = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
                //加入足迹
                FootmarkManger.getInstance().addActionMark(ActionMark.create5(user_id, foot_mark, into_time, end_time));
            } catch (Exception e) {
                Log.e("IGXE", "获取用户ID异常--->" + e.toString());
            }
        }

    }

    private String getFootMark() {

        if (!TextUtils.isEmpty(fromReferrer)) {
            return fromReferrer;
        } else {
            //foot_mark来源页:1偏好设置,2购买详情,3出售详情,4steam账号和刷新权限页面,5一键发送报价,6一键收货
            String string = "";
            if (foot_mark == 1 || foot_mark == 2 || foot_mark == 3 || foot_mark == 4 || foot_mark == 5 || foot_mark == 6) {
                switch (foot_mark) {
                    case 1:
                        string = "偏好设置";
                        break;
                    case 2:
                        string = "购买订单详情页";
                        break;
                    case 3:
                        string = "出售订单详情页";
                        break;
                    case 4:
                        string = "steam账号管理页面";
                        break;
                    case 5:
                        string = "一键发送报价弹窗";
                        break;
                    case 6:
                        string = "一键收货弹窗";
                        break;
                    default:
                        break;
                }
            }
            return string;
        }
    }


    private long into_time;
    private long end_time;
    private String TAG = BindSteamWebActivity.class.getName();

    private void beforeNode() {
        LoginSteamBean loginSteamBean = LoginSteamBean.build().setNode("访问前").setReferrer(getFootMark()).setTriggerTime(DateUtil.getDefaultDate(System.currentTimeMillis()));

        new Thread(new Runnable() {
            @Override
            public void run() {

                YGHelper.getInstance().loginSteamTrack2(BindSteamWebActivity.this, loginSteamBean, LoginSteamBean.NodeType.NodeType0.getType());
            }
        }).start();

    }

    private void afterNode() {
        long duration = end_time - into_time;
        if (duration > 0) {
            long responseTime = duration / 1000;
            LoginSteamBean loginSteamBean = LoginSteamBean.build().setNode("访问后").setReferrer(getFootMark())
                    .setTriggerTime(DateUtil.getDefaultDate(System.currentTimeMillis()))
                    .setResponseTime(responseTime);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    YGHelper.getInstance().loginSteamTrack2(BindSteamWebActivity.this, loginSteamBean, LoginSteamBean.NodeType.NodeType1.getType());
                }
            }).start();
        }
    }

    private void loginSteamTrack() {
        if (foot_mark == 1 || foot_mark == 2 || foot_mark == 3 || foot_mark == 4 || foot_mark == 5 || foot_mark == 6) {//偏好设置,购买和库存、出售和库存，steam账号绑定
            //foot_mark来源页:1偏好设置,2购买详情,3出售详情,4steam账号和刷新权限页面
            String string = "";
            switch (foot_mark) {
                case 1:
                    string = "偏好设置";
                    break;
                case 2:
                    string = "购买订单详情页";
                    break;
                case 3:
                    string = "出售订单详情页";
                    break;
                case 4:
                    string = "steam账号管理页面";
                    break;
                case 5:
                    string = "一键发送报价弹窗";
                    break;
                case 6:
                    string = "一键收货弹窗";
                    break;
            }
            //埋点
            long resourcesTime = end_time - into_time;//页面响应时间,
            YGHelper.getInstance().loginSteamTrack(this, true, resourcesTime, string);
        }

    }

    private String getDomain(String host) {
        String url = host.toLowerCase().replace("http://", "").replace("https://", "").replace("www.", "");
        if (url.contains("/")) {
            url = url.substring(0, url.indexOf('/'));
        }
        return url;
    }

    private boolean compareDomain(List<String> domains, String domain) {
        if (CommonUtil.isEmpty(domains)) return true;
        domain = getDomain(domain);

        for (String item : domains) {
            String it = getDomain(item);
            if (it.contains(domain)) {
                Log.e(TAG, domain + " 包含  " + it);
                return true;
            }
        }
        return false;
    }

    private void syncCheckCookie(String host) {
        try {
            if (!isIgb) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookies(null);
                cookieManager.setAcceptCookie(true);
                uuidStr = UUID.randomUUID().toString().replace("-", "");
                String suid = this.suid;
                if (TextUtils.isEmpty(suid)) {
                    suid = UserInfoManager.getInstance().getSteamUid();
                }
                String sMachine = "steamMachineAuth" + suid + "=" + uuidStr + ";" + "Domain=steamcommunity.com;Path=/;";
                //设置cookie
                cookieManager.setCookie(host, sMachine);
                //写入cookie
                CookieManager.getInstance().flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncSteamCookie(String host) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptCookie(true);

        String sMachine = "steamMachineAuth" + UserInfoManager.getInstance().getSessionInfo().getBotId() + "=" + UserInfoManager.getInstance().getSessionInfo().getSteamMachineAuth() + ";" + "Domain=steamcommunity.com;Path=/;";
        String sId = "sessionid" + "=" + UserInfoManager.getInstance().getSessionInfo().getSessionId() + ";" + "Domain=steamcommunity.com;Path=/;";
        String sLogin = "steamLoginSecure" + "=" + UserInfoManager.getInstance().getSessionInfo().getSteamLoginSecure() + ";" + "Domain=steamcommunity.com;Path=/;";
        String sRememberLogin = "steamRememberLogin" + "=" + UserInfoManager.getInstance().getSessionInfo().getSteamRememberLogin() + ";" + "Domain=steamcommunity.com;Path=/;";

        //设置cookie
        cookieManager.setCookie(host, sMachine);
        cookieManager.setCookie(host, sId);
        cookieManager.setCookie(host, sLogin);
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSessionInfo().getSteamRememberLogin()) && !UserInfoManager.getInstance().getSessionInfo().getSteamRememberLogin().equals("null"))
            cookieManager.setCookie(host, sRememberLogin);
        syncSteamRefresh();
        //写入cookie
        CookieManager.getInstance().flush();
    }

    private void syncSteamRefresh() {
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        if (sessionInfo != null && !TextUtils.isEmpty(sessionInfo.getSteamRefresh())) {
            String refresh = "steamRefresh_steam" + "=" + sessionInfo.getSteamRefresh() + ";";
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setCookie("https://login.steampowered.com/jwt/finalizelogin", refresh); // 写入，刷新登录Cookie
            CookieManager.getInstance().flush();
        }
    }

    public void dolinkOrAccess(int i, WebView viewB, SessionInfo cookieBean) {
        if (viewB != null && cookieBean != null) {
            if (!TextUtils.isEmpty(cookieBean.getBotId())) {
                if (!cookieBean.getBotId().equals(steamUid)) {
                    toastLong("登录失败，请确认您登录的账号SteamID为：" + steamUid);

                    if (viewB != null) {
                        syncCheckCookie(mInitUrl);
                        finish();
                    }
                } else {
                    if (i == 1) {
                        viewB.evaluateJavascript("javascript:" + buildFormTradeOfferAccess(), null);
                    } else if (i == 2) {
                        viewB.evaluateJavascript("javascript:" + buildAccessApiKey(), null);
                    }
                }
            }
        }
    }

    private String buildFormTradeOfferAccess() {
        StringBuilder str = new StringBuilder();
        str.append("var TradeOfferAccess = document.getElementById('trade_offer_access_url').value;");
        str.append("window.JSInterface.processFormTradeOfferAccess(TradeOfferAccess);");
        return str.toString();
    }

    private String buildAccessApiKey() {
        StringBuilder str = new StringBuilder();
        str.append("var accessApiKey=document.getElementById('bodyContents_ex').children[1].innerText.split(':')[1].trim();");
        str.append("window.JSInterface.processFormAccessApiKey(accessApiKey);");
        return str.toString();
    }


    private void uploadCookie(String uid) {
        //上传登录状态
        updateCookieAct(mInitUrl);
    }

    public void bindSteam() {
        //登录成功上传cookie
        if (Objects.nonNull(cookieBean)) {
            isUploadCookie = false;
            updateCookie(cookieBean.getBotId(), cookieBean.toCookieString());
        }
        addHttpRequest(userApi.doBindSteam().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtil.d("bind>>>>>bindSteam", DateUtil.getDefaultDateS());
                    if (result.isSuccess()) {
                        //若现阶段无本地缓存steamid，保存本地缓存
                        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                            UserInfoManager.getInstance().setSteamUid(result.getData().getSteam_uid());
                        }
                        BindSteamEvent bindSteamEvent = new BindSteamEvent();
                        bindSteamEvent.setType(from_page);
                        bindSteamEvent.setMsg(result.getMessage());
                        bindSteamEvent.setCode(result.getCode());
                        bindSteamEvent.setSteam_id(result.getData().getSteam_uid());
                        EventBus.getDefault().post(bindSteamEvent);// 更新绑定状态等信息
                        //上传cookie
                        uploadCookie(result.getData().getSteam_uid());
                        YG.bindingSteamTrack(BindSteamWebActivity.this, result.getData().getSteam_uid(), true, "");
                    } else {
                        if (result.getCode() == IgxeErrorCode.USER_STEAM_MERGE_CODE || result.getCode() == IgxeErrorCode.USER_STEAM_ID_EXISTS_CODE) {
                            //通知steam登录失败
                            BindSteamEvent bindSteamEvent = new BindSteamEvent();
                            bindSteamEvent.setType(from_page);
                            bindSteamEvent.setMsg(result.getMessage());
                            bindSteamEvent.setCode(result.getCode());
                            EventBus.getDefault().post(bindSteamEvent);// 更新绑定状态等信息

                            YG.bindingSteamTrack(BindSteamWebActivity.this, result.getData().getSteam_uid(), false, result.getMessage());
                        } else {
                            toast(result.getMessage());
                            YG.bindingSteamTrack(BindSteamWebActivity.this, result.getData().getSteam_uid(), false, result.getMessage());
                        }
                    }
                    finish();
                }, new HttpError(() -> {
                    ToastHelper.showToast(MyApplication.getContext(), "绑定账号异常");
                    finish();
                })));
    }

    @Override
    public void onBackPressed() {
        if (from_page.equals(SteamInType.TRADE_OFFER.in)) {
            if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else {
            if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack();
            } else {
                finish();
            }
        }
    }

    private int cookieType = 2;

    private void updateCookie(String mb, String cookie) {
        if (!isUploadCookie) {
            LogUtil.i(TAG, String.format("updateCookie(%s)", mb));
            //添加到队列
            ConsumerThread.getInstance().makeData(new CookieInfo(mb, cookie, cookieType));
        }
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void processFormTradeOfferAccess(String url) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("trade_offer_access", url);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

        @JavascriptInterface
        public void processFormAccessApiKey(String url) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("api_key", url);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                //获取apikey失败提示
                toast("获取apikey失败");

            }
        }
    }


    class MyJavaScriptInterface {
        @JavascriptInterface
        public void retrievePwdBySteam(String data) {
            LogUtil.d("bind>>>>>retrievePwdBySteam", data);
            Gson gson = new Gson();
            SteamRetrievePasswordEvent retrievePasswordEvent = gson.fromJson(data, SteamRetrievePasswordEvent.class);
            if (retrievePasswordEvent.getCode() == 1) {
                //请求成功，通知修改信息成功
                retrievePasswordEvent.setType(from_page);
                if (Objects.nonNull(cookieBean)) {
                    retrievePasswordEvent.setSteamUid(cookieBean.getBotId());
                }
                EventBus.getDefault().post(retrievePasswordEvent);
                finish();
            } else {
                ToastHelper.showToast(BindSteamWebActivity.this, retrievePasswordEvent.getMessage());
                finish();
            }
        }

        @JavascriptInterface
        public void goBindSteam(String s) {
            LogUtil.d("bind>>>>>goBindSteam", DateUtil.getDefaultDateS());
            Gson gson = new Gson();
            BaseResult baseResult = gson.fromJson(s, BaseResult.class);
            if (baseResult.getCode() == 1) {
                bindSteam();
            } else {
                ToastHelper.showToast(BindSteamWebActivity.this, baseResult.getMessage());
                finish();
            }
        }

        @JavascriptInterface
        public void showSource(String html) {
            // 若到达steam登录页，则清空steam登录cookie,跳转至正常steam登录页
            if (html.contains("用户名或密码错误") || html.contains("这不是您") || html.contains("认证失败")) {
                CommonUtil.clearCookie();
                finish();

                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_URL, "https://steamcommunity.com/login/home");
                bundle.putString(KEY_FROM_PAGE, "mine_setting");
                bundle.putInt(FOOT_MARK, 4);
                goActivity(BindSteamWebActivity.class, bundle);
            }
        }
    }

    String uuidStr;
    private String correctSteamId;
    private int resetStatus = 0;

    @Subscribe
    public void uploadCookieEvent(UploadCookieEvent uploadCookieEvent) {
        isUploadCookie = true;
    }

    @Override
    protected void onDestroy() {
        if (viewBinding.webView != null) {
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(viewBinding.webView);
            }
        }

        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }

        try {
            //重置webView的代理
            WebkitProxy.resetProxy(MyApplication.class.getName(), getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        addFootMark();
        super.onDestroy();
        ProgressDialogHelper.dismiss();
        EventBus.getDefault().unregister(this);
    }

    private void afterUploadCookieFinish() {
    }

    public enum SteamInType {
        //steam账号绑定页面返回的数据，和账号筛选数据
        BIND_STEAM_ACCOUNT("mine_setting"),
        //steam个人资料
        TREADE_LINK("link"),
        //api_key
        API_KEY("api_key"),
        //库存收货
        TRADE_OFFER("deliver"),
        //偏好设置steam
        PREFERENCE("preference"),
        //Steam客服
        STEAM_HELP("steam_help"),
        //Steam编辑个人信息
        STEAM_SET("steam_settings"),
        //steam_trade_offer
        STEAM_TRADE_OFFER("fetch"),
        OTHER("other");
        private String in;

        SteamInType(String s) {
            in = s;
        }

        public String getIn() {
            return in;
        }
    }

    public void toast(Object o) {
        if (o != null && !TextUtils.isEmpty(o.toString())) {
            ToastHelper.showToast(BindSteamWebActivity.this, o.toString());
        }
    }

    public void toastLong(Object o) {
        if (o != null && !TextUtils.isEmpty(o.toString())) {
            ToastHelper.showLongToast(BindSteamWebActivity.this, o.toString());
        }
    }

    public void addHttpRequest(Disposable disposable) {
        if (disposables != null)
            this.disposables.add(disposable);
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }

    Disposable delayDisposable;

}
