/*
 * Describes one Steam account entry: uid, user name, stock uid, avatar, title, limit, country and
 * cookie status, plus two local selection flags and a disable flag with its reason. Instances come
 * from Gson or from the two-argument constructor. copy() duplicates the server fields into a new
 * instance. cookieStatusStr turns the cookie status into a prompt text or null, and the snake_case
 * getters return the same values under JSON-style names.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SteamRobotName {
    public static final String ALL_SELL = "所有在售";
    public static final String ALL_STEMAM_ID = "0000";
    @SerializedName(value = "steam_uid")
    private String steamUid;
    @SerializedName(value = "steam_username")
    private String steamUserName;
    @SerializedName(value = "stock_steam_uid")
    private String stockSteamUid;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "steam_limit")
    private String steamLimit;
    @SerializedName(value = "country")
    private String country;

    @SerializedName(value = "cookie_status")
    private Integer cookieStatus;
    public boolean selected;

    @SerializedName(value = "disable")
    public int disable;
    @SerializedName(value = "disable_reason")
    public String disableReason;
    public boolean isSelect;

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Seeds an entry from a uid and a name alone: stockSteamUid gets the same uid and title gets
     * the same name. For example, ("u1", "n1") gives steamUid and stockSteamUid "u1", and
     * steamUserName and title "n1".
     */
    public SteamRobotName(String steamUid, String steamUserName) {
        this.steamUid = steamUid;
        this.stockSteamUid = steamUid;
        this.steamUserName = steamUserName;
        this.title = steamUserName;
    }

    /**
     * Used by copy() and available to Gson; leaves every field null, false or 0.
     */
    public SteamRobotName() {

    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSteamUid() {
        return steamUid;
    }

    public void setSteamUid(String steamUid) {
        this.steamUid = steamUid;
    }

    public String getSteamUserName() {
        return steamUserName;
    }

    public void setSteamUserName(String steamUserName) {
        this.steamUserName = steamUserName;
    }

    public String getStockSteamUid() {
        return stockSteamUid;
    }

    public void setStockSteamUid(String stockSteamUid) {
        this.stockSteamUid = stockSteamUid;
    }

    public String getSteamLimit() {
        return steamLimit;
    }

    public void setSteamLimit(String steamLimit) {
        this.steamLimit = steamLimit;
    }

    public Integer getCookieStatus() {
        return cookieStatus;
    }

    public void setCookieStatus(Integer cookieStatus) {
        this.cookieStatus = cookieStatus;
    }

    public String cookieStatusStr(){
        // Returns the fixed prompt text only when cookieStatus is 1; null, 0 or any other value
        // gives null, so callers must check before showing it.
        if(Objects.isNull(cookieStatus)){
            return null;
        }
        if(cookieStatus == 1){
            return "登录信息失效";
        }
        return null;
    }

    public SteamRobotName copy() {
        // Copies the eight server fields into a new instance. selected, isSelect, disable and
        // disableReason are not copied and start at false, false, 0 and null. Strings and the
        // Integer are shared references of immutable types.
        SteamRobotName name = new SteamRobotName();
        name.steamUid = this.steamUid;
        name.steamUserName = this.steamUserName;
        name.avatar = this.avatar;
        name.stockSteamUid = this.stockSteamUid;
        name.title = this.title;
        name.steamLimit = this.steamLimit;
        name.country = this.country;
        name.cookieStatus = this.cookieStatus;
        return name;
    }

    // The older screens read these under their JSON key names.

    public String getSteam_uid() {
        return steamUid;
    }

    public String getSteam_username() {
        return steamUserName;
    }

    public String getStock_steam_uid() {
        return stockSteamUid;
    }
}
