/*
 * Stand-in for the unserved com.ajax.webkit helper: cookies for a URL, from a "name=value;
 * name2=value2" string or from the WebView's cookie store.
 */
package com.ajax.webkit;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieUtils {

    /** The cookies of cookieStr that are valid for url; unparsable parts are left out. */
    public static List<Cookie> getCookieList(HttpUrl url, String cookieStr) {
        List<Cookie> cookies = new ArrayList<>();
        if (url == null || cookieStr == null) {
            return cookies;
        }
        for (String part : cookieStr.split(";")) {
            String trimmed = part.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, trimmed);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /** The cookies the WebView holds for url. */
    public static List<Cookie> loadCookieList(HttpUrl url) {
        if (url == null) {
            return new ArrayList<>();
        }
        return getCookieList(url, CookieManager.getInstance().getCookie(url.toString()));
    }
}
