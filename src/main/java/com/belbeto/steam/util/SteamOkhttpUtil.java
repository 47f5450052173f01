/*
 * Performs blocking HTTP calls through OkHttp and turns each reply into a SoftHttpResponse. Every
 * request method builds a fresh client with initOkHttpClient. That client attaches the caller's
 * cookies and a body-level logger. It also adds a SOCKS proxy when the acceleration flag is on, no
 * VPN is active and proxyResult is set. Each client passes requests first through STEAM_ROUTE,
 * which moves Steam hosts onto the configured Steam root, and then through the logger. The three
 * static fields are shared by all calls, so context must be assigned before any request made while
 * steamAccelerateState is true.
 */
package com.belbeto.steam.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

import com.belbeto.steam.bean.ProxyResult;
import com.belbeto.steam.bean.SoftCookie;
import com.belbeto.steam.bean.SoftHeader;
import com.belbeto.steam.bean.SoftHttpResponse;
import com.belbeto.steam.config.OkHttpsConfig;

import cn.fenreria.app.Config;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class SteamOkhttpUtil {
    /**
     * Global switch for the SOCKS proxy path. It is read each time a client is built, so a change
     * affects only later requests.
     */
    public static boolean steamAccelerateState = true;
    /**
     * Proxy host and port used when acceleration applies. While it is null, clients get no SOCKS
     * proxy.
     */
    public static ProxyResult proxyResult;
    /**
     * Used only for the VPN check, and dereferenced whenever steamAccelerateState is true.
     */
    public static Context context;
    /**
     * autoRedirect controls both plain and HTTP-to-HTTPS redirect following. With false, a 3xx
     * reply reaches the caller as is, with its Location header kept in the headers map.
     */
    public static OkHttpClient initOkHttpClient(final SoftCookie[] cookies, boolean autoRedirect) {
        //设置超时时间和允许重定向和允许SSL重定向
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//设置进行连接失败重试
                .followRedirects(autoRedirect)
                .followSslRedirects(autoRedirect);
        //设置https相关
        clientBuilder.sslSocketFactory(OkHttpsConfig.getSSLSocketFactory(), OkHttpsConfig.getX509TrustManager());
        clientBuilder.hostnameVerifier(OkHttpsConfig.getHostnameVerifier());

        //添加cookie到请求上
        if (cookies != null && cookies.length > 0) {
            // The jar stores nothing from responses, so cookies set by the server are never sent
            // back by this client. Only the supplied array is ever used.
            clientBuilder.cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    // The url argument is ignored: every supplied cookie is rebuilt and returned
                    // for every request, and an empty or null path becomes "/". Cookie.Builder
                    // needs domain, name and value to be non-null.
                    List<Cookie> cookieList = new ArrayList<>();
                    for (SoftCookie cookie : cookies) {
                        cookieList.add(new Cookie.Builder()
                                .domain(cookie.getDomain())
                                .name(cookie.getName())
                                .path(cookie.getPath() == null || cookie.getPath().length() <= 0 ? "/" : cookie.getPath())
                                .value(cookie.getValue())
                                .build());
                    }
                    return cookieList;
                }
            });
        }
        //设置日志，会话cookie不写入日志
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(LogUtil::loge);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Cookie");
        logging.redactHeader("Set-Cookie");
        // The VPN lookup runs only when acceleration is on. A connected VPN disables the SOCKS
        // proxy for this client even when proxyResult is set.
        if (steamAccelerateState && !isAnyVpnConnected(context) && proxyResult != null) {
            // Below API 24 (N) no proxy is set, even when all the other conditions hold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                clientBuilder.proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyResult.getHost(), proxyResult.getPort())));
                Log.e("Offer proxy",proxyResult.getHost()+":"+proxyResult.getPort());
            } else {
                clientBuilder.proxy(null);
            }
        } else {
            clientBuilder.proxy(null);
        }
        // Application interceptors run in the order they are added. STEAM_ROUTE therefore rewrites
        // the URL before the logger runs, and the log shows the rewritten address.
        clientBuilder.addInterceptor(STEAM_ROUTE);
        return clientBuilder.addInterceptor(logging).build();
    }

    /** Sends requests for Steam's hosts to Config's Steam root, with the host as the first path segment. */
    public static final Interceptor STEAM_ROUTE = chain -> chain.proceed(chain.request().newBuilder().url(steamUrl(chain.request().url())).build());

    static HttpUrl steamUrl(HttpUrl url) {
        if (!url.host().endsWith("steamcommunity.com") && !url.host().endsWith("steampowered.com")) {
            return url;
        }
        // encodedQuery keeps percent-escapes as they were sent, so the query is copied without
        // re-encoding. A URL without a query gets no "?".
        String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
        return HttpUrl.get(Config.getAppConfig().getSteamRoot() + url.host() + url.encodedPath() + query);
    }

    /**
     * Returns true as soon as any network reports VPN transport without NET_CAPABILITY_NOT_VPN.
     * With no networks, or none matching, it returns false.
     */
    public static boolean isAnyVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null) {
            return false;
        }
        for (Network network : networks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends postParams as multipart/form-data fields and follows redirects. postParams must be
     * non-null. Network and I/O failures propagate to the caller.
     */
    public static SoftHttpResponse postMultipartParam(String url, SoftCookie[] cookies, SoftHeader[] headers, Map<String, String> postParams) throws Throwable {
        //初始化OkHttpClient对象
        OkHttpClient okHttpClient = initOkHttpClient(cookies, true);
        //构造请求
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (Map.Entry<String, String> en : postParams.entrySet()) {
            multipartBodyBuilder.addFormDataPart(en.getKey(), en.getValue());
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(multipartBodyBuilder.build());
        if (headers != null && headers.length > 0) {
            for (SoftHeader header : headers) {
                requestBuilder.addHeader(header.getName(), header.getValue());
            }
        }
        Request request = requestBuilder.build();
        //创建Call对象
        Call call = okHttpClient.newCall(request);
        Response response = call.execute();
        return getSoftHttpResponse(response);
    }


    /**
     * Plain GET without redirect following. The body comes back as raw text and is not parsed.
     */
    public static SoftHttpResponse getJson(String url, SoftCookie[] cookies, SoftHeader[] headers) throws Throwable {
        //初始化OkHttpClient对象
        OkHttpClient okHttpClient = initOkHttpClient(cookies, false);
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .get();
        if (headers != null && headers.length > 0) {
            for (SoftHeader header : headers) {
                requestBuilder.addHeader(header.getName(), header.getValue());
            }
        }
        Request request = requestBuilder.build();
        Call call = okHttpClient.newCall(request);
        Response response = call.execute();
        return getSoftHttpResponse(response);
    }

    /**
     * Reads the whole body into a string, which consumes it. A null body yields "" as content.
     */
    private static SoftHttpResponse getSoftHttpResponse(Response response) throws Exception {
        SoftHttpResponse softResponse = new SoftHttpResponse();
        softResponse.setStatus(response.code());
        softResponse.setContent(response.body() == null ? "" : response.body().string());
        //获取headers
        Headers responseHeaders = response.headers();
        // Header names are merged case-insensitively, and repeated headers are joined with ";".
        // Example: Set-Cookie "a=1; Path=/" and set-cookie "b=2" become a single entry, "a=1;
        // Path=/;b=2".
        Map<String, String> stringStringMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < responseHeaders.size(); i++) {
            if (stringStringMap.containsKey(responseHeaders.name(i))) {
                stringStringMap.put(responseHeaders.name(i),
                        stringStringMap.get(responseHeaders.name(i)) + ";" + responseHeaders.value(i));
            } else {
                stringStringMap.put(responseHeaders.name(i), responseHeaders.value(i));
            }

        }
        softResponse.setHeaders(stringStringMap);
        //获取cookies
        String cookieStr = null;
        // The TreeMap comparator makes this lookup case-insensitive, so a set-cookie header in any
        // case is found.
        if (stringStringMap.containsKey("Set-Cookie")) {
            cookieStr = stringStringMap.get("Set-Cookie");
        }
        if (cookieStr != null && cookieStr.length() != 0) {
            Map<String, String> cookieMap = new HashMap<>();
            // Splits the merged header on ";" and then each piece on "=". From "a=1; Path=/;b=2"
            // the map gets a→1, " Path"→/ and b→2. Pieces without "=", such as Secure, are
            // skipped. A value that contains "=" keeps only the text up to its next "=". The
            // cookies stay null when no Set-Cookie header arrived.
            String[] split = cookieStr.split(";");
            for (String s : split) {
                String[] items = s.split("=");
                if (items.length >= 2) {
                    cookieMap.put(items[0], items[1]);
                }
            }
            softResponse.setCookies(cookieMap);
        }
        return softResponse;
    }


    /**
     * 功能描述：提交参数，返回提交后的Response
     */
    public static SoftHttpResponse postParamsToUrl(String url,
                                                   Map<String, String> postParams,
                                                   final SoftCookie[] cookies,
                                                   SoftHeader[] headers) throws Exception {
        //初始化OkHttpClient对象
        OkHttpClient okHttpClient = initOkHttpClient(cookies, false);
        //构造请求
        FormBody.Builder formBuilder = new FormBody.Builder();
        // A null or empty postParams map sends an empty form body.
        if (postParams != null && postParams.size() > 0) {
            for (Map.Entry<String, String> en : postParams.entrySet()) {
                formBuilder.add(en.getKey(), en.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(formBuilder.build());
        if (headers != null && headers.length > 0) {
            for (SoftHeader header : headers) {
                requestBuilder.addHeader(header.getName(), header.getValue());
            }
        }
        Request request = requestBuilder.build();
        // Failures while executing the call or reading the reply are printed and swallowed, so the
        // caller gets null instead of an exception. Errors thrown while building the client or the
        // request still propagate.
        SoftHttpResponse response = null;
        try {
            //创建Call对象
            Call call = okHttpClient.newCall(request);
            Response execute = call.execute();
            response = getSoftHttpResponse(execute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
