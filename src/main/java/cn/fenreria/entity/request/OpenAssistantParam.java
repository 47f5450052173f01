/*
 * Names a bot by Steam uid; isConsent stays 0 until the caller sets it.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class OpenAssistantParam {
    @SerializedName("bot_steam_uid")
    public String botSteamUid;

    @SerializedName("is_consent")
    public int isConsent = 0;
}
