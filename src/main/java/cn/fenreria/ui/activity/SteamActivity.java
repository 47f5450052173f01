/*
 * Shows a web page in a WebView, taking the address from the launching intent's "steam_page"
 * extra. A WebViewClient copies each finished page's title into the toolbar, and a WebChromeClient
 * drives the progress bar. Both callbacks check their view fields for null before using them.
 */
package cn.fenreria.ui.activity;

import android.annotation.SuppressLint;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;

public class SteamActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_steam;
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.register_web)
    WebView registerWeb;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView()
    {
        setToolBar(toolbar, true, false, false);
        // JavaScript is turned on here, which the annotation above acknowledges.
        WebSettings webSettings = registerWeb.getSettings();
        //支持js响应
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //缩放比例调节
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        // Shows the on-screen zoom buttons in addition to the built-in pinch zoom.
        webSettings.setDisplayZoomControls(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(14);

        registerWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // A page without a title clears the toolbar text, so the previous page's title
                // does not stay.
                if (!TextUtils.isEmpty(title)) {
                    if (toolbarTitle != null) {
                        toolbarTitle.setText(title);
                    }
                }else {
                    if (toolbarTitle != null){
                        toolbarTitle.setText("");
                    }
                }

            }
        });

        // The address comes only from the intent extra; nothing here checks it before loading.
        String url = getIntent().getStringExtra("steam_page");
        registerWeb.loadUrl(url);

        registerWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 100 hides the bar. Any lower value shows it at that value; for
                // example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
    }
}
