package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupParam {

    /**
     * group_id : 新增ID，忽略
     * name : 分组名称，不超过6个字
     * app_id : 游戏appId
     * sort : 置顶传 0 非置顶 传1
     * group_ids : ["分组ID","分组ID"]；取消置顶传
     */

    @SerializedName("group_id")
    public int groupId;
    @SerializedName("name")
    public String name;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("sort")
    public int sort;
    /**
     * Used when unpinning. Gson leaves a null list out of the request by default.
     */
    @SerializedName("group_ids")
    public List<Integer> groupIds;
}
