/*
 * Request body naming an app id and a list of inventory item ids. The list is kept and returned by
 * reference.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class SteamGoodsSelfRequestBean {

    private int app_id;
    private List<String> steam_pids;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public List<String> getSteam_pids() {
        return steam_pids;
    }

    public void setSteam_pids(List<String> steam_pids) {
        this.steam_pids = steam_pids;
    }
}
