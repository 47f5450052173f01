/*
 * Shows a web page in a WebView, with toolbar buttons and back handling chosen by the intent's
 * type extra, and two JavaScript bridges that let the page open native screens, share, or close
 * the activity. initData reads the URL and flags and, for an advertising page with a logged-in
 * user, fetches a key and sign pair in the background. initWeb clears earlier web state,
 * configures the WebView and loads the URL. When a page on the same host as the starting URL
 * finishes, the stored key and sign are handed to the page's key_once_login function, at most once
 * per activity instance. The network callback and the page-finished callback share loginResult and
 * isLogin.
 */
package cn.fenreria.ui.personal.info;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BindDibWebpageActivity extends BaseActivity {
    /**
     * Intent extra holding the page URL that initWeb loads; its host is also the reference for the
     * one-time login injection.
     */
    public static final String EXTRA_URL = "extra_url";
    /**
     * Intent extra flag: the H5 login parameter request is made only when it is true and the user
     * is logged in.
     */
    public static final String IS_ADVERTISE = "isAdvertise";

    /**
     * Views injected from the layout returned by getLayoutResId, matched by resource id.
     */
    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Starting URL from EXTRA_URL; every finished page is compared with it by host, so the login
     * script never runs on pages of another host.
     */
    private String mInitUrl;
    private ProductApi productApi;
    /**
     * Key and sign from getH5Param; stays null unless the response has code 1 and data, and while
     * null no login script is injected.
     */
    private H5LoginResult loginResult;
    private UserApi userApi;

    /**
     * Read only for type 3; it stays 0 for other types and is -1 when the extra is missing, and
     * the > 0 checks treat both as no product.
     */
    private int product_id;
    private int app_id;

    /**
     * -1 when the extra is absent, which takes the default toolbar branch and skips the home jump
     * on back.
     */
    private int type = -1;//1：返回时跳转首页，2：显示关闭按钮，3：显示"市场"入口

    private boolean isAdvertise = false;
    /**
     * Set once the login script has been sent and never reset, so later same-host page loads do
     * not send the key again.
     */
    private boolean isLogin = false;


    @Override
    public void initData() {
        // Created in every case because the parseImage bridge needs it whatever the login state.
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // Missing extras fall back to null, -1 and false.
        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            type = getIntent().getIntExtra("type", -1);
            isAdvertise = getIntent().getBooleanExtra(IS_ADVERTISE, false);
        }

        // userApi is created only on this branch, so getSell depends on this condition having
        // held.
        if (isAdvertise && !UserInfoManager.getInstance().isUnLogin()) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
            getSell();
        }
    }

    /**
     * Requests the H5 login parameters on an IO thread and handles the answer on the main thread,
     * registering the subscription through addHttpRequest. Errors go to HttpError and leave
     * loginResult as it was. A response with code 1 but null data is ignored in the same way.
     */
    public void getSell() {
        addHttpRequest(userApi.getH5Param().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(result -> {
                    if (result.getData() != null && result.getCode() == 1) {
                        loginResult = result.getData();
                    }
                }, new HttpError())
        );
    }

    @Override
    public void initView() {

        // initWeb loads mInitUrl, so it relies on initData having read the intent first.
        initWeb();
        // Type 2 puts a close icon on the right image button. Type 3 shows the market text entry
        // and hides the title. Any other value gets the plain toolbar with no extra entry.
        if (type == 2) {
            this.setToolBar(toolbar, true, true, false, mWebView);
            toolbarRightIb.setImageResource(R.drawable.close_icon);
        } else if (type == 3) {
            this.setToolBar(toolbar, true, false, true, mWebView);
            // The product and app ids are read only here, so the market text can become visible
            // only for type 3.
            product_id = getIntent().getIntExtra("product_id", -1);
            app_id = getIntent().getIntExtra("app_id", -1);
            toolbarRightTv.setText("市场");
            // The title gets a logo background but is then hidden, and onReceivedTitle skips type
            // 3, so no page title is shown for this type.
            toolbarTitle.setBackground(getResources().getDrawable(R.drawable.igxelogo));
            toolbarTitle.setVisibility(View.GONE);
        } else {
            this.setToolBar(toolbar, true, false, false, mWebView);
        }

        // The navigation icon and the right image button both close the page at once, without
        // stepping back through web history as onBackPressed does. The tracking call runs after
        // finish, and any Throwable it raises is caught so it cannot escape the click handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        toolbarRightIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        // Example: type 3 with product_id 12 shows the text, while type 2 leaves product_id at 0
        // and makes it INVISIBLE, so it keeps its space in the toolbar.
        if (product_id > 0) {
            toolbarRightTv.setVisibility(View.VISIBLE);
        } else {
            toolbarRightTv.setVisibility(View.INVISIBLE);
        }
        // One dialog instance is reused for every share request from the page.
        shareDialog = new MallShareDialog(this);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product detail screen with the buy and cart options turned off;
                // without a positive id, only the tracking call runs.
                if (product_id > 0) {
                    Intent intent = new Intent(BindDibWebpageActivity.this, DecorationDetailActivity.class);
                    intent.putExtra("app_id", app_id);
                    intent.putExtra("product_id", product_id);
                    intent.putExtra("wantBuy", false);
                    intent.putExtra("showCart", false);
                    BindDibWebpageActivity.this.startActivity(intent);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

    }

    /**
     * Clears cache, history, form data and cookies so each opening starts without earlier web
     * state, then configures settings, attaches both clients and both bridges, tags the user
     * agent, and loads the page. The bridges are added before loadUrl because injected objects
     * become visible to pages only on the next load.
     */
    private void initWeb() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        //cookie
        removeCookie();
        //缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLightTouchEnabled(true);
        //页面自适应
        webSettings.setSupportZoom(true);
        // With wide viewport on, the page's viewport meta tag controls the layout width.
        webSettings.setUseWideViewPort(true);
        //js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //默认使用的字体编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //DOM存储API
        webSettings.setDomStorageEnabled(true);
        //文件读取权限
        webSettings.setAllowFileAccess(true);
        // General file access stays on, but scripts in file URLs may not read other file URLs or
        // other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setHapticFeedbackEnabled(false);

        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "productDetail");
        mWebView.addJavascriptInterface(new ShareJavaScriptInterface(), "shareInterface");
        // The marker is appended to the default user agent rather than replacing it, so pages can
        // detect the app and still see the normal browser string.
        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(userAgent + " IgxeAndroidApp");

        mWebView.loadUrl(mInitUrl);
    }

    /**
     * Removes every cookie in the process-wide CookieManager, so other WebViews in the app lose
     * theirs too, then syncs the change. createInstance must come first because
     * CookieSyncManager.getInstance fails if no instance exists.
     */
    public void removeCookie() {
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Bridge exposed to page scripts as shareInterface. Its methods are called on a WebView
     * background thread, so each one posts its UI work with runOnUiThread.
     */
    private class ShareJavaScriptInterface {
        @JavascriptInterface
        public void share(String share_url, String desc, String logo_url) {
            BindDibWebpageActivity.this.runOnUiThread(() -> {
                // Share type 2 and a fixed text are combined with the URL, description and logo
                // that the page supplies.
                ShareBean bean = new ShareBean(2, share_url, desc, logo_url, "赶紧去抢！手慢就没有货啦！");
                shareDialog.initData(bean);
                shareDialog.show();
            });

        }


        @JavascriptInterface
        public void QRdetail(int app_id, long product_id) {
            BindDibWebpageActivity.this.runOnUiThread(() -> {
                List<DetailImageBean> detailImages = new ArrayList<>();
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(app_id);
                bean.setTrade_id(product_id);
                detailImages.add(bean);

                Intent intent = new Intent(BindDibWebpageActivity.this, DetailImageActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("detailImages", new Gson().toJson(detailImages));
                BindDibWebpageActivity.this.startActivity(intent);
            });

        }
    }


    /**
     * Bridge exposed to page scripts as productDetail.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void setProductUrl(String img) {
            // Passes the image string from the page to ImageDetailActivity under the inspectImage
            // key.
            Intent intent = new Intent(BindDibWebpageActivity.this, ImageDetailActivity.class);
            intent.putExtra("inspectImage", img);
            startActivity(intent);
        }

        @JavascriptInterface
        public void parseImage(String trade_id, String uid, String app_id) {
            // The request keys differ from the parameter names: uid is sent as steam_uid and
            // app_id as type.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("trade_id", trade_id);
            jsonObject.addProperty("steam_uid", uid);
            jsonObject.addProperty("type", app_id);
            // The request runs on an IO thread, and network errors are handled by HttpError.
            productApi.createInspect(jsonObject).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            result.isSuccess();
                        }
                    }, new HttpError());
        }


        @JavascriptInterface
        public void backUserInfo(String msg) {
            // Shows the page's message as a toast and then closes the activity, both on the main
            // thread.
            BindDibWebpageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(BindDibWebpageActivity.this, msg);
                    finish();
                }
            });
        }
    }

    //设置WebViewClient
    private WebViewClient mWebViewClient = new WebViewClient() {

        // Both branches return true, so the WebView never navigates on its own. http and https
        // links are reloaded explicitly in this view, and other schemes are neither loaded nor
        // handed to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /*点击网页里的http(s)链接仍在当前webview里跳转，其余链接不处理*/
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            } else {
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            CookieManager.getInstance().getCookie(url);
            super.onPageFinished(view, url);
            // All five conditions must hold: logged in, parameters fetched, view present, not yet
            // injected, and the finished URL on the same host as mInitUrl. Example: if getH5Param
            // answers only after the first page has finished, the script is sent on the next
            // same-host page finish instead.
            if (!UserInfoManager.getInstance().isUnLogin() && loginResult != null && view != null && !isLogin && CommonUtil.isSameHost(url, mInitUrl)) {
                // Key and sign are placed between single quotes in the script, and the call does
                // something only if the page defines key_once_login.
                view.loadUrl("javascript:key_once_login('" + loginResult.getKey() + "','" + loginResult.getSign() + "');");
                isLogin = true;
            }
        }
    };
    //设置WebChromeClient
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again if it was hidden and
            // updates the progress, so a new navigation brings the bar back.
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

        //获取webview 标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (toolbarTitle != null) {
                // Type 3 keeps its hidden logo title, so page titles are ignored there.
                if (type != 3) {
                    toolbarTitle.setText(title);
                }
            }
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With no web history left, releasing the back key closes the page here and the event
        // still goes on to the default key handling. With history, only the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mWebView.canGoBack()) {
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first. Only when none is left does the activity close,
        // and for type 1 it opens MainActivity before finishing.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (type == 1) {
                goActivity(MainActivity.class);
            }
            finish();
        }
    }

    /**
     * Assigned in initView and used by the share bridge on the main thread.
     */
    private MallShareDialog shareDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.bind_dib_webpage_layout;
    }
}
