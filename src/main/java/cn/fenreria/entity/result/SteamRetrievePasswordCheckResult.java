/*
 * Gson bean holding one url string from the response.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamRetrievePasswordCheckResult {
    @SerializedName(value = "url")
    public String url;
}
