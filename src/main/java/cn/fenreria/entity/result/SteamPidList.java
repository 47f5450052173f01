/*
 * Extends ChangePriceResult with a steam_uid, display notes, business ids and a list of steam pid
 * strings. Only steamPidList is private, reached through its getter and setter.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SteamPidList extends ChangePriceResult {
    @SerializedName(value = "steam_uid")
    public String steam_uid;//steam_id
    /**
     * 例外说明.
     * "subs": [
     * {
     * "color": "#999999",
     * "text": "最多可修改10个"
     * }
     * ]
     */
    public List<SubTab> subs;
    /**
     * 业务id列表.
     */
    public List<Integer> trade_ids;
    /**
     * Accessed through getSteamPidList and setSteamPidList; Gson fills it through the annotation.
     */
    @SerializedName(value = "steam_pid_list")
    private List<String> steamPidList;

    public List<String> getSteamPidList() {
        return steamPidList;
    }

    public void setSteamPidList(List<String> steamPidList) {
        this.steamPidList = steamPidList;
    }

    public static class SubTab {
        public String color;
        public String text;
    }
}
