/*
 * Pairs a Steam account uid with the API key to store for it.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UpdateApiKeyParam {

    @SerializedName("steam_uid")
    public String steamUid;
    @SerializedName("api_key")
    public String apiKey;
}
