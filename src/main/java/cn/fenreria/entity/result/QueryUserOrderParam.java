package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 查询当前用户是否存在订单接口的参数
 */
public class QueryUserOrderParam {

    /**
     * type : 1
     * app_id : 999999
     */

    @SerializedName("type")
    public int type = 1;//1:steam订单　2:蓝钻历史订单 3:openSDK订单 4:发货问题订单

    /**
     * Sent as app_id and set to 999999 unless the caller assigns another value before the request.
     */
    @SerializedName("app_id")
    public int appId = 999999;
}
