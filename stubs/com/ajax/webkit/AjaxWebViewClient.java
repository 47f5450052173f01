/*
 * Stand-in for the unserved com.ajax.webkit helper: a WebViewClient that, with acceleration on
 * and a proxy given, loads GET requests for hosts outside the given domains through that SOCKS
 * proxy (keeping the WebView's cookies in step), and tells the NotifyLoginInterface when the
 * page moves on from a sign-in page.
 */
package com.ajax.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AjaxWebViewClient extends WebViewClient {
    private final List<String> mDomains;
    private final NotifyLoginInterface mNotifyLogin;
    private final OkHttpClient mProxyClient;
    private String mLastFinishedUrl;

    public AjaxWebViewClient(WebView webView, List<String> domains, boolean accelerate, String proxyHost,
                             int proxyPort, NotifyLoginInterface notifyLogin) {
        mDomains = domains != null ? new ArrayList<>(domains) : new ArrayList<String>();
        mNotifyLogin = notifyLogin;
        if (accelerate && proxyHost != null && !proxyHost.isEmpty() && proxyPort > 0) {
            mProxyClient = new OkHttpClient.Builder()
                    .proxy(new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(proxyHost, proxyPort)))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .cookieJar(new WebViewCookieJar())
                    .build();
        } else {
            mProxyClient = null;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mNotifyLogin != null && isLoginPage(mLastFinishedUrl) && url != null && !isLoginPage(url)) {
            mNotifyLogin.login();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mLastFinishedUrl = url;
    }

    private static boolean isLoginPage(String url) {
        return url != null && url.toLowerCase().contains("login");
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (mProxyClient == null || !"GET".equalsIgnoreCase(request.getMethod()) || inDomains(request.getUrl())) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(request.getUrl().toString());
        if (url == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
            if (!"Cookie".equalsIgnoreCase(header.getKey())) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        try {
            Response response = mProxyClient.newCall(builder.build()).execute();
            ResponseBody body = response.body();
            if (body == null) {
                response.close();
                return null;
            }
            MediaType type = body.contentType();
            String mimeType = type != null ? type.type() + "/" + type.subtype() : "text/html";
            String charset = type != null && type.charset() != null ? type.charset().name() : "UTF-8";
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            String reason = response.message().isEmpty() ? "OK" : response.message();
            return new WebResourceResponse(mimeType, charset, response.code(), reason, headers, body.byteStream());
        } catch (Exception e) {
            // The WebView then loads the request itself.
            return null;
        }
    }

    /** A host equal to a listed domain or below it. */
    private boolean inDomains(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return true;
        }
        for (String domain : mDomains) {
            if (domain == null || domain.isEmpty()) {
                continue;
            }
            String d = domain.startsWith(".") ? domain.substring(1) : domain;
            if (host.equalsIgnoreCase(d) || host.toLowerCase().endsWith("." + d.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The WebView's cookie store, shared with the proxied requests. */
    private static class WebViewCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieManager manager = CookieManager.getInstance();
            for (Cookie cookie : cookies) {
                manager.setCookie(url.toString(), cookie.toString());
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return CookieUtils.loadCookieList(url);
        }
    }
}
