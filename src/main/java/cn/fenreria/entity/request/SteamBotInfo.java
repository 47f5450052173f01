/*
 * Request body naming a bot account by its uid, set in the constructor.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SteamBotInfo {

    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    /**
     * 淘汰IP
     */
    @SerializedName("ignore_ip")
    public int ignoreIp;

    public SteamBotInfo(String steamUID) {
        botSteamUid = steamUID;
    }
}
