/*
 * A web login screen. It clears all cookies, then loads the intent's URL in a WebView with
 * JavaScript and DOM storage turned on. A chrome client drives the progress bar and toolbar title.
 * When type is 1, the cookies of every finished page are searched for igxedata. The first value
 * found is Base64-decoded, parsed as JSON into a LoginResult, and saved through UserInfoManager.
 * It then sends the user to the main screen when the code is 1, to phone verification when a phone
 * number is present, or closes with a toast. Back steps through web history before it finishes the
 * activity.
 */
package cn.fenreria.ui.account;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SteamLoginActivity extends BaseActivity {
    //打开web的入口链接
    public static final String EXTRA_URL = "extra_url";
    /**
     * Only the value 1 turns on cookie login handling; the default is -1.
     */
    public static final String EXTRA_TYPE = "extra_type";
    private String mInitUrl;
    private String igxedata;

    /**
     * This stays null until the first login cookie is handled. The check at onPageFinished then
     * stops later page loads from handling it again.
     */
    LoginResult loginResult = null;

    private int type = -1;

    private static final Map<String, String> jsonErrorMap = new HashMap<>();

    static {
        jsonErrorMap.put("\\054 ", ",");
        jsonErrorMap.put("\"{", "{");
        jsonErrorMap.put("}\"", "}");
        jsonErrorMap.put("\"[", "}");
        jsonErrorMap.put("]\"", "}");
        jsonErrorMap.put("\\", "");
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    public void initData() {
        super.initData();

        // If there is no intent, mInitUrl stays null and type stays -1.
        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        }

    }

    @Override
    public void initView() {
        super.initView();
        initWeb();
        setToolBar(toolbar, true, false, false, mWebView);
    }


    @SuppressLint("JavascriptInterface")
    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // All cookies are wiped before loading, so any igxedata read later was set during this
        // session.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLightTouchEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setLightTouchEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Local file access stays on, but pages loaded from file URLs cannot reach other files or
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // This lets cookies from pages on other domains be stored on newer systems, so they can
        // show up in getCookie.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        mWebView.setHapticFeedbackEnabled(false);


        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.loadUrl(mInitUrl);

    }


    @Override
    public void onBackPressed() {

        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // i is a load percentage. At 100 the bar is hidden; below that it is shown again and
            // updated. The null checks cover callbacks that come when the bound views are null.
            if (i == 100) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (mProgressBar != null) {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(i);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The toolbar shows the loaded page's own title.
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }

        }
    };
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView, so each page reaches onPageFinished and its
            // cookies can be checked here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // getCookie returns the cookies for this URL as a string of name=value pairs split by
            // semicolons.
            String cookieStr = CookieManager.getInstance().getCookie(url);
            if (type == 1) {

                if (!TextUtils.isEmpty(cookieStr)) {
                    // For "sid=1; igxedata=abc", the pieces are "sid=1" and " igxedata=abc". Only
                    // the second key, once trimmed, matches, and it gives igxedata "abc". A later
                    // match on the same page overwrites an earlier one.
                    String[] s = cookieStr.split(";");
                    for (String cookie : s) {
                        String[] split = cookie.split("=", -1);
                        String key = split[0];
                        if (key.trim().equals("igxedata")) {
                            igxedata = split[1].trim();
                        }
                    }
                }

                if (!TextUtils.isEmpty(igxedata)) {
                    // This guard means a login is handled only once, even if later pages still
                    // carry the cookie.
                    if (loginResult == null) {
                        // The decoded bytes become a String in the platform default charset and
                        // replace the encoded value in igxedata.
                        igxedata = new String(Base64.decode(igxedata, Base64.NO_PADDING));
                        loginResult = new Gson().fromJson(igxedata, LoginResult.class);
                        UserInfoManager.getInstance().saveLoginResult(loginResult);
                        // Code 1 goes straight to MainActivity; any other code takes the
                        // verification branch below.
                        if (loginResult.getCode() == 1) {
                            skipActivity(MainActivity.class);
                        } else {
                            //账号需要进行手机验证
                            Bundle bundle = new Bundle();
                            // VerifyActivity receives the account under "account" and the phone
                            // under "phone".
                            bundle.putString("account", loginResult.getUsername());
                            String phone = loginResult.getPhone();
                            if (!TextUtils.isEmpty(phone)) {
                                SteamLoginActivity.this.toastLong("检测到你登录地点发生变化，为安全考虑请您验证手机");
                                bundle.putString("phone", phone);
                                goActivity(VerifyActivity.class, bundle);
                                // Finishing here takes this login page off the back stack once
                                // verification starts.
                                SteamLoginActivity.this.finish();
                            } else {
                                toast("账号未绑定手机号，请到网页端绑定");
                                finish();
                            }
                        }
                    }
                }
            }

            // The base handler runs for every page, whatever the type.
            super.onPageFinished(view, url);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_browser;
    }
}
