/*
 * Requests Steam info for a uid, with refresh given as an integer.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserSteamInfoParam {

    @SerializedName("steam_uid")
    public String steamUid;

    @SerializedName("refresh")
    public int refresh;
}
