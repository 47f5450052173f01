/*
 * Carries one bot Steam uid string under key bot_steam_uid.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class AssistantNonIgxeOfferParam {

    /**
     * bot_steam_uid
     */
    @SerializedName("bot_steam_uid")
    public String botSteamUid;

    /**
     * Leaves botSteamUid null so it can be assigned later.
     */
    public AssistantNonIgxeOfferParam() {
    }

    public AssistantNonIgxeOfferParam(String botSteamUid) {
        this.botSteamUid = botSteamUid;
    }
}
