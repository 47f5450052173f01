/*
 * Payment for an activity: discount, trade ids, product ids and pay method, closed by a timestamp
 * and a sign. It is Serializable, and all fields are boxed or references, so any unset one stays
 * null.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PartyPayParam implements Serializable {
    @SerializedName("activity_id")
    public Integer activityId;
    @SerializedName("discount_amount")
    public String discountAmount;
    @SerializedName("trade_ids")
    public List<Long> tradeIds;
    @SerializedName("product_ids")
    public List<Integer> productIds;
    @SerializedName("pay_method")
    public Integer payMethod;

    @SerializedName("timestamp")
    public Long timestamp; // 秒
    @SerializedName("sign")
    public String sign;
}
