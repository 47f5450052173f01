/*
 * Supplies the current light or dark theme, read from UserInfoManager, as a "theme" value for
 * request header maps and URL query strings.
 */
package cn.fenreria.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换主题管理类
 */

public class ThemeToolUtil {

    public static String getThemeStr() {
        return UserInfoManager.getInstance().isDarkTheme() ? "dark" : "light";
    }

    public static boolean isDarkTheme() {
        return UserInfoManager.getInstance().isDarkTheme();
    }

    /**
     * 接口参数添加theme
     */
    public static Map<String, String> themeHttpHeader() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("theme", getThemeStr());
        return hashMap;
    }

    /**
     * Adds the entry to the caller's map and returns that same map; a null map comes back null.
     */
    public static Map<String, String> themeHttpHeader(Map<String, String> map) {
        if (map != null) {
            map.put("theme", getThemeStr());
        }
        return map;
    }

    public static Map<String, String> themeDarkHttpHeader() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("theme", "dark");
        return hashMap;
    }

    /**
     * Empty or null input gives "". Otherwise the current theme is appended when absent and
     * "theme=light" is swapped, so "/p" in light mode becomes "/p?theme=dark".
     */
    public static String replaceDark(String toUrl) {
        String urlUse = urlWithTheme(toUrl);
        if (StringUtils.isEmpty(urlUse)) return "";
        return urlWithTheme(urlUse).replace("theme=light", "theme=dark");
    }

    /**
     * 如果url中不带theme参数则添加 黑色主题 theme=dark
     */
    public static String urlWithThemeDark(String url) {
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Only a real query parameter counts here; an empty url returns null.
            String themeStr = uri.getQueryParameter("theme");
            if (StringUtils.isEmpty(themeStr)) {
                if (url.contains("?")) {
                    url = url + "&" + "theme=dark";
                } else {
                    url = url + "?theme=dark";
                }
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * url中不带theme参数时按当前主题添加theme
     */
    public static String urlWithTheme(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // This test matches the word anywhere, so a url whose path or another parameter
                // contains "theme" is returned as it is.
                if (!url.contains("theme")) {
                    if (!url.contains("?")) {
                        url = url + "?" + "theme=" + getThemeStr();
                    } else {
                        url = url + "&" + "theme=" + getThemeStr();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
