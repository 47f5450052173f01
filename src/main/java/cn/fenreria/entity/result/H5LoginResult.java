package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Key and sign handed to the web pages for their one-time login.
 */
public class H5LoginResult {
    @SerializedName("key")
    private String key;
    @SerializedName("sign")
    private String sign;

    public String getKey() {
        return key;
    }

    public String getSign() {
        return sign;
    }
}
