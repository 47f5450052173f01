/*
 * Gson bean mapping url and extra_data to url and extraData.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SignPactInfo {
    @SerializedName("url")
    public String url;

    @SerializedName("extra_data")
    public String extraData;
}
