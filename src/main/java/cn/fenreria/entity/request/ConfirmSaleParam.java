/*
 * Request body for confirming a sale through a bot account, pairing a confirmation id and data key
 * with the user's password.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmSaleParam {
    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    @SerializedName("config_url")
    public String configUrl;
    @SerializedName("conf_id")
    public String confId;
    @SerializedName("data_key")
    public String dataKey;
    @SerializedName("password")
    public String password;
}
