package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 买断租赁返回结果
 */
public class LeaseBuyoutCheckBean {

    /**
     * 总的支付消耗
     */
    @SerializedName("total_amount")
    public String totalAmount;
}
