/*
 * Gson-mapped pair of ids returned when an order is cancelled; getSteamUid picks one of them.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class CancelOrderResult {

    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    @SerializedName("steam_uid")
    public String steamUid;

    /**
     * Checks steamUid first, then botSteamUid, and returns "" when StringUtils.unEmpty accepts
     * neither.
     */
    public String getSteamUid(){
        if(StringUtils.unEmpty(steamUid)){
            return steamUid;
        }else if(StringUtils.unEmpty(botSteamUid)){
            return botSteamUid;
        }
        return "";
    }

}
