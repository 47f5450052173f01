/*
 * Gson bean for a Steam account row with name, avatar, uid, bot name and main flag, plus a local
 * isSelect.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamRow {
    /**
     * Filled from the name key, or from title when that key is used instead.
     */
    @SerializedName(value = "name", alternate = {"title"})
    public String name;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "steam_uid")
    public String steamUid;
    @SerializedName("bot_name")
    public String botName;
    @SerializedName("is_main")
    public int isMain;


    public boolean isSelect = false;
}
