/*
 * Gson model of a page of Steam friends with a profile URL, a count and rows. The paging state
 * stays private and is exposed only through hasMore.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：存放在线好友信息
 */
public class SteamFriendInfo {
    @SerializedName(value="profile_url")
    public String profileurl;
    @SerializedName(value = "rows")
    public List<Item> rows;
    @SerializedName(value = "count")
    public Integer count;
    private cn.fenreria.entity.PageBean page;

    public boolean hasMore() {
        // True only when a page object is present and its getIsMore() returns exactly 1; a
        // response without page reads as the last page.
        return page != null && page.getIsMore() == 1;
    }

    public static class Item {
        @SerializedName(value = "steam_uid")
        public String steamId;
        @SerializedName(value = "avatar")
        public String avatar;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "status")
        public Integer status;
        /**
         * No annotation; starts as "" rather than null.
         */
        public String lineStatus = "";
    }
}
