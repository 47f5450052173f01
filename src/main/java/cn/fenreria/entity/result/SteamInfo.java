/*
 * Gson model wrapping one partner_dialog object with a Steam profile's avatar, name, uid, join
 * time, year and level.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamInfo {

    @SerializedName("partner_dialog")
    public SteamInfoData partnerDialog;

    public static class SteamInfoData {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("steam_name")
        public String steamName;
        @SerializedName("steam_uid")
        public String steamUid;
        @SerializedName("join_steam_time")
        public String joinSteamTime;
        /**
         * Boxed Integer, so an absent steam_year or steam_level stays null rather than 0.
         */
        @SerializedName("steam_year")
        public Integer steamYear;
        @SerializedName("steam_level")
        public Integer steamLevel;
    }
}
