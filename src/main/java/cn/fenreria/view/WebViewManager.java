/*
 * Pools WebViews so pages can be shown without building a new WebView each time. Each pooled view
 * is built on the application context inside a MutableContextWrapper. acquireWebView hands out the
 * last list element and swaps its base context to the caller's, while recycleWebView swaps it
 * back, then resets and keeps the view or destroys it. Refills run as one-shot main-thread idle
 * tasks, and preLoad loads a URL into the view that acquireWebView will hand out next.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebViewManager {

    /**
     * Pool size the idle refills aim for; recycled views are kept only while the pool is below
     * MAX_COUNT.
     */
    private static final int NORMAL_COUNT = 2;
    private static final int MAX_COUNT = 2;

    private List<FixedWebView> webViewList = new CopyOnWriteArrayList<>();

    private static class WebViewManagerInner {
        static WebViewManager Instances = new WebViewManager();
    }

    public static WebViewManager getInstance() {
        return WebViewManagerInner.Instances;
    }

    private WebViewManager() {
    }

    public void initCache() {
        for (int i = 0; i < NORMAL_COUNT; i++) {
            cacheWebView();
        }
    }

    public void cacheWebView() {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            if (webViewList.size() < NORMAL_COUNT) {
                addCacheWebView(createCacheWebView());
            }
            // Returning false removes the handler after one run; the size is checked when it runs,
            // so queued refills beyond NORMAL_COUNT add nothing.
            return false;
        });
    }

    private void addCacheWebView(FixedWebView webView) {
        // Inserts before the last element, not after it, so the view that preLoad loaded and
        // acquireWebView takes next stays last; with [A, B] the new view lands at index 1, giving
        // [A, new, B].
        int index = webViewList.size() - 1 < 0 ? 0 : webViewList.size() - 1;
        webViewList.add(index, webView);
    }

    public void recycleWebView(FixedWebView webView) {
        webView.stopLoading();
        // 这里最好设置一下WebView为空白页面
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(MyApplication.getContext());
            if (webViewList.size() < MAX_COUNT) {
                // 这里一定要先从父布局中移除
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                // 这里也有可能clear更多属性，比如WebViewClient等
                webView.setWebViewClient(new WebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                // Drops the interface named productDetail, so the next user of this view does not
                // inherit it.
                webView.removeJavascriptInterface("productDetail");
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();

                addCacheWebView(webView);
            } else {
                webView.destroy();
            }
        } else {
            webView.destroy();
        }
    }

    private FixedWebView createCacheWebView() {
        FixedWebView webView = new FixedWebView(new MutableContextWrapper(MyApplication.getContext()));
        webView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.transparent));
        return webView;
    }

    public FixedWebView acquireWebView(@NonNull Context context) {
        FixedWebView webView;
        if (webViewList.size() == 0) {
            webView = createCacheWebView();
        } else {
            webView = webViewList.remove(webViewList.size() - 1);
            if (webViewList.size() < NORMAL_COUNT) {
                cacheWebView();
            }
        }
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
        return webView;
    }

    public void preLoad(String url, Map<String, String> extraHeaders) {
        if (webViewList.size() == 0){
            return;
        }

        if (extraHeaders == null) {
            webViewList.get(webViewList.size() - 1).loadUrl(url);
        } else {
            webViewList.get(webViewList.size() - 1).loadUrl(url, extraHeaders);
        }
    }
}
