package cn.fenreria.event;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the Steam check of a password reset, as the web page reports it.
 */
public class SteamRetrievePasswordEvent {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("key")
    private String key;
    @SerializedName("steam_uid")
    private String steamUid;
    @SerializedName("type")
    private String type;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public String getSteamUid() {
        return steamUid;
    }

    public void setSteamUid(String steamUid) {
        this.steamUid = steamUid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
