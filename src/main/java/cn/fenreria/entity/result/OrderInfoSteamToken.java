/*
 * Holds one steam account's profile as Gson reads it from JSON, mapping the snake_case keys onto
 * camel-case fields. It is Serializable, so it can be passed whole through an Intent or Bundle.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfoSteamToken implements Serializable {

    /**
     * steam_uid : 内部steam_uid
     * steam_name : 昵称
     * steam_level : 0
     * steam_year : -1
     * avatar : url
     * join_steam_time : 2012年加入steam
     */

    @SerializedName("steam_uid")
    public String steamUid;
    @SerializedName("steam_name")
    public String steamName;
    @SerializedName("steam_level")
    public int steamLevel = -1;
    @SerializedName("steam_year")
    public int steamYear = -1;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("join_steam_time")
    public String joinSteamTime;

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns defaultUid, which may
     * itself be null.
     */
    public String getSteamUid(String defaultUid) {
        return TextUtils.isEmpty(steamUid) ? defaultUid : steamUid;
    }
}
