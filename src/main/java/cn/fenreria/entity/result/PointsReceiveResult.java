/*
 * Gson model of a points claim, with amount and points kept as text.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PointsReceiveResult {
    @SerializedName("amount")
    public String amount;
    /**
     * 积分数
     */
    @SerializedName("points")
    public String points;
}
