/*
 * Carries a bot's Steam uid together with the password and remark to update, under snake_case JSON
 * names.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UpdateBotInfoParam {
    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    @SerializedName("password")
    public String password;
    @SerializedName("remark")
    public String remark;
}
