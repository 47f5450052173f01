/*
 * Carries one Steam uid string, sent under key steam_uid.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BotApiKeyParam {
    @SerializedName("steam_uid")
    public String steamUid;
}
