package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Steam cookies of the user's session, by cookie name.
 */
public class CookieResultBean {
    @SerializedName("cookies")
    private Map<String, String> cookies;

    public Map<String, String> getCookies() {
        return cookies;
    }
}
