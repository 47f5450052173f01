/*
 * Carries the single url that Gson reads from the JSON response.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class RedressCheckResult {

    @SerializedName("url")
    public String url;

}
