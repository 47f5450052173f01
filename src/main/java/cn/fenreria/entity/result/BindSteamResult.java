/*
 * Holds the steam_uid returned by a bind; the private field's name is also its JSON key.
 */
package cn.fenreria.entity.result;

public class BindSteamResult {

    private String steam_uid;

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }
}
