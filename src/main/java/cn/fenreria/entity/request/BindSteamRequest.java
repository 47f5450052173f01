/*
 * Holds Steam profile fields and a user id, all strings, in private fields that are read and
 * written through accessor pairs.
 */
package cn.fenreria.entity.request;

public class BindSteamRequest {
    private String personaname;
    private String avatar;
    private String extra_data;
    private String steam_uid;
    private String user_id;

    /**
     * Reads the personaname field; this accessor pair is named personname, so callers use that
     * spelling.
     */
    public String getPersonname() {
        return personaname;
    }

    public void setPersonname(String personaname) {
        this.personaname = personaname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtra_data() {
        return extra_data;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    /**
     * user_id is held as a String, not a number.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
