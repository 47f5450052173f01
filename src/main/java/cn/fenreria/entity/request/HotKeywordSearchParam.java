/*
 * Holds the game id for a hot keyword query, fixed at construction and sent as app_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 查询热门搜索参数
 */
public class HotKeywordSearchParam {
    @SerializedName("app_id")
    public int appId;//游戏ID 0、全部 1、steam_hot

    public HotKeywordSearchParam(int appId) {
        this.appId = appId;
    }
}
