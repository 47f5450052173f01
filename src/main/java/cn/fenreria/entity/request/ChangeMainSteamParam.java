/*
 * Carries one Steam uid string under key steam_uid.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ChangeMainSteamParam {
    @SerializedName("steam_uid")
    public String steamUid;
}
