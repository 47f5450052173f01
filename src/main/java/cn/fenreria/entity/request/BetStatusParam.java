/*
 * Filters bet orders by status, with paging that defaults to page 1 of 30.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 擂台竞猜订单列表
 *  * status 竞猜状态 0待开奖  1已返饮  2未中奖
 */
public class BetStatusParam {
    @SerializedName("status")
    public int status;

    @SerializedName("page_no")
    public int pageNo=1;

    @SerializedName("page_size")
    public int pageSize=30;

    /**
     * Sets only status; paging keeps its defaults.
     */
    public BetStatusParam(int status) {
        this.status = status;
    }
}
