/*
 * Request for a paged friend list. It defaults to page 1 of 30, and status picks the friend list
 * or pending requests.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SteamFriendParam {

    /**
     * 页码
     */
    @SerializedName("page_no")
    public int pageNo = 1;
    /**
     * 每页条数
     */
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * 查找状态 1 好友列表  3 待通过请求
     */
    public int status;

}
