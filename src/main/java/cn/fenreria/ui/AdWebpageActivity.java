/*
 * Shows the page named by the launching intent's "URL" extra in a WebView and, for a logged-in
 * user, signs that page in by calling its key_once_login JavaScript function with a key and sign
 * fetched from the H5 login API. Two asynchronous events race: the page finishing its load and the
 * login parameters arriving. The fields pageFinished, h5LoginResult and loginSent let whichever
 * comes second trigger the injection, and loginSent limits it to once per activity. The toolbar
 * title and progress bar follow the WebChromeClient callbacks, and both the toolbar navigation
 * button and the back key leave through returnToMain.
 */
package cn.fenreria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IH5LoginRequest;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserManager;

import com.rallerel.island.network.HttpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdWebpageActivity extends HttpActivity {
    private WebView webView;
    private H5LoginResult h5LoginResult;
    private TextView toolbarTitle;
    private ProgressBar progressBar;
    private IH5LoginRequest h5LoginApi;
    /**
     * Set once the login script has been injected and never reset, so later page loads in the same
     * activity do not run the login call again.
     */
    private boolean loginSent = false;
    /**
     * Becomes true after the first finished load and stays true; loadH5Param reads it to decide
     * whether it must replay the injection itself.
     */
    private boolean pageFinished = false;
    private Toolbar toolbar;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            CookieManager.getInstance().getCookie(url);
            super.onPageFinished(view, url);
            pageFinished = true;
            // Injection needs all of these: the user is not logged out, the parameters have
            // arrived, nothing was sent yet, and the finished URL passes CommonUtil.isSameHost
            // against the launch URL.
            if (!UserManager.getInstance().isLoggedOut()) {
                if (h5LoginResult != null) {
                    if (view != null && !loginSent && CommonUtil.isSameHost(url, getIntent().getStringExtra("URL"))) {
                        // Key and sign are spliced in as single-quoted arguments, so key "k1" and
                        // sign "s9" produce javascript:key_once_login('k1','s9');
                        view.loadUrl("javascript:key_once_login('" + h5LoginResult.getKey() + "','" + h5LoginResult.getSign() + "');");
                        loginSent = true;
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is taken over: http and https URLs are loaded again in this same
            // WebView, and any other scheme is not loaded at all, because true is returned either
            // way.
            if (url.startsWith("http:") || url.startsWith("https:") ) {
                view.loadUrl(url);
            }
            return true;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again and sets its progress, so a
            // new navigation after a finished load brings the bar back.
            if (newProgress == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                if (progressBar != null) {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The ActionBar's own title is switched off in onCreate, so this TextView is the only
            // place the page title appears.
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        }
    };

    /**
     * The request runs on an IO thread and its reply is handled on the main thread, so the fields
     * and the WebView below are only touched from the UI thread; network failures go to HttpError.
     */
    private void loadH5Param() {
        addDisposable(h5LoginApi.getH5Param()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->{
                    // Only a non-null payload with code 1 is kept; any other reply leaves
                    // h5LoginResult null, so no login script is ever injected.
                    if (result.getData() != null && result.getCode() == 1) {
                        h5LoginResult = result.getData();
                        // If the page finished before this reply arrived, that earlier
                        // onPageFinished found no parameters and skipped the login, so it is
                        // replayed here with the current URL.
                        if (pageFinished && webView != null) {
                            webViewClient.onPageFinished(webView, webView.getUrl());
                        }
                    }
                }, new HttpError()));
    }

    /**
     * Exits to a new MainActivity and finishes this one instead of stepping back through WebView
     * history.
     */
    private void returnToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427472);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToMain();
            }
        });
        // h5LoginApi is created only for a logged-in user and stays null otherwise, so loadH5Param
        // must only be called inside this check.
        if (!UserManager.getInstance().isLoggedOut()) {
            h5LoginApi = HttpUtil.getInstance().createApi(IH5LoginRequest.class);
            loadH5Param();
        }
        toolbarTitle = findViewById(R.id.toolbar_title);
        progressBar = findViewById(R.id.progressBar);

        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the javascript: URL in onPageFinished to reach the page's
        // login function.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // LOAD_NO_CACHE makes every load go to the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHapticFeedbackEnabled(false);
        // Both clients are set before loadUrl, so the very first load already reports its
        // progress, title and finish to them.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The same extra is read again in onPageFinished for the host comparison.
        String urlString = getIntent().getStringExtra("URL");
        webView.loadUrl(urlString);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed on key-up and always exits to MainActivity, even when the
        // WebView has pages to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToMain();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
