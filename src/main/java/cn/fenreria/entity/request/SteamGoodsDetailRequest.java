/*
 * Request body naming one inventory item by app id, account uid and item id. It is serialized
 * under the field names.
 */
package cn.fenreria.entity.request;

public class SteamGoodsDetailRequest {

    private int app_id;
    private String steam_uid;
    private String steam_pid;

    /**
     * Accessors only read and write the fields, with no checks, so unset values go out as 0 or
     * null.
     */
    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public String getSteam_pid() {
        return steam_pid;
    }

    public void setSteam_pid(String steam_pid) {
        this.steam_pid = steam_pid;
    }
}
