/*
 * Adds a query_type code to the log query inherited from PointsLogRequest.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QaPointsLogRequest extends PointsLogRequest {
    /**10充值，20取消赛事，30竞猜扣除，40竞猜中奖，50兑换积分，60提取积分
     * 查询类型 :10星星明细，20disc明细，30积分明细, 100盲盒开奖星星明细, 110盲盒开奖ONRI明细
     */
    @SerializedName("query_type")
    public  int queryType;
}
