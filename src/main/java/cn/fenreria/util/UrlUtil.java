/*
 * Splits a URL's query string into a key-to-value map, and getParamsByKey looks up one key in that
 * map.
 */
package cn.fenreria.util;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {
    public static Map<String, String> parse(String url) {
        Map<String, String> res = new HashMap<>();
        if (url == null) {
            return res;
        }

        url = url.trim();
        if (url.equals("")) {
            return res;
        }

        String[] urlParts = url.split("\\?");
        if (urlParts.length == 1) {
            return res;
        }

        // Only the text between the first and second "?" is read. Pairs without a value are
        // skipped, a later duplicate key overwrites an earlier one, and nothing is URL-decoded;
        // "a?x=1&y&z=2" gives {x=1, z=2}.
        String[] params = urlParts[1].split("&");
        for (String param: params) {
            String[] keyValue = param.split("=");

            if (keyValue.length > 1) {
                res.put(keyValue[0], keyValue[1]);
            }
        }

        return res;
    }

    public static String getParamsByKey(String url, String key) {
        Map<String, String> res = parse(url);
        // Returns null when the key is absent or the URL has no query.
        return res.get(key);
    }
}
