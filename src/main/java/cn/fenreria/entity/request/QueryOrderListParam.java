/*
 * Paged, filtered query for a user's orders by app, status, search key, tags and date range.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QueryOrderListParam {


    /**
     * app_id : 0
     * page_no : 1
     * page_size : 30
     * status : 0
     * search_key :
     * tags : []
     * start_date:开始时间（8位数字年月日，如：20201012）
     * end_date:结束时间（同上）
     */

    @SerializedName("app_id")
    public int appId;
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("status")
    public int status;
    @SerializedName("search_key")
    public String searchKey;
    /**
     * Typed as Object, so Gson serializes whatever value is assigned by its runtime type, such as
     * an empty list for [].
     */
    @SerializedName("tags")
    public Object tags;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    //查询状态：0所有，1待支付 2待发货10待收货30已收货40已退款
}
