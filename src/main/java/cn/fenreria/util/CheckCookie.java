/*
 * Reads the WebView CookieManager cookie string for a URL and screens out name/value pairs whose
 * value contains "deleted". The string is split on ";" and then on "=", and only pieces with
 * exactly one "=" are kept, so a value that itself contains "=" is dropped. The kept pairs can be
 * rebuilt into a "name=value;" string.
 */
package cn.fenreria.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

public class CheckCookie {

    private static CheckCookie instance = new CheckCookie();

    public static CheckCookie getInstance() {
        return instance;
    }

    /**
     * Returns true if any pair's value contains "deleted". The string must contain a ";", so a
     * single cookie such as "a=deleted" gives false; "a=1; b=deleted" gives true.
     */
    public boolean checkCookieWithDelete(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        String[] tempCookies = null;
        if (cookie != null && cookie.contains(";")) {
            tempCookies = cookie.split(";");
        }
        if (tempCookies == null) {
            return false;
        }
        for (String pair : tempCookies) {
            String[] parts = pair.split("=");
            if (parts.length == 2 && parts[1].contains("deleted")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when there is no cookie or when no pair survives the filter.
     */
    public String checkCookieLossDelete(String url) {
        List<Cookie> cookies = checkCookieLossDeleteTag(url);
        return cookieList2Str(cookies);
    }
    public List<Cookie> checkCookieLossDeleteTag(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        return removeDeletTag(cookie, url);
    }
    /**
     * Each pair is written with a trailing ";", for example [a=1, c=2] becomes "a=1;c=2;". A null
     * or empty list gives null.
     */
    private String cookieList2Str(List<Cookie> cookies) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!CommonUtil.isEmpty(cookies)) {
            for (Cookie cookie : cookies) {
                stringBuffer.append(cookie.name() + "=" + cookie.value() + ";");
            }
            return stringBuffer.toString();
        }
        return null;
    }

    public String removeDeletTagStr(String tempcookie, String url) {
        List<Cookie> list = removeDeletTag(tempcookie, url);
        return cookieList2Str(list);
    }
    /**
     * 移除带有deleted标记的字段
     *
     * @param tempcookie
     * @param url
     */
    private List<Cookie> removeDeletTag(String tempcookie, String url) {
        // Example: "a=1; b=deleted; c=x=y" keeps only a=1. b is filtered out and c splits into
        // three parts. Names keep any space that follows a ";". An empty input returns null, while
        // input whose pairs are all filtered out returns an empty list.
        String[] tempCookies = null;
        if (!TextUtils.isEmpty(tempcookie)) {
            tempCookies = tempcookie.split(";");
        }

        if (tempCookies == null) {
            return null;
        }

        List<Cookie> cookieList = new ArrayList<>();
        for (String s : tempCookies) {
            String[] parts = s.split("=");
            if (parts.length == 2 && !parts[1].contains("deleted")) {
                Cookie cookie = new Cookie();
                cookie.name = parts[0];
                cookie.value = parts[1];
                cookieList.add(cookie);
            }
        }
        return cookieList;
    }

    /**
     * Non-static inner class, so each instance is tied to the CheckCookie that creates it in
     * removeDeletTag.
     */
    public class Cookie {
        public String name;
        public String value;

        public Cookie() {

        }

        public Cookie(String name,String value){
            this.name = name;
            this.value = value;
        }

        public String name(){
            return name;
        }
        public String value(){
            return value;
        }
    }
}
