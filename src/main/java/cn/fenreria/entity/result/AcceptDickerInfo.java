/*
 * Holds the order id that Gson reads from the order_id key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 接受/拒绝饰品还价-接口返回数据实体
 */
public class AcceptDickerInfo {
    @SerializedName("order_id")
    public int orderId;
}
