/*
 * Holds a single banner address read from the JSON key "url".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SvipBannerResult {
    @SerializedName("url")
    public String url;
}
