package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Steam bind page call: the page to open.
 */
public class GobindSteamResult {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
