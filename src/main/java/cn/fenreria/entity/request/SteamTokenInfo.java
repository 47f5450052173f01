package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying one token string under the JSON key token.
 */
public class SteamTokenInfo {
    @SerializedName("token")
    public String token;
}
