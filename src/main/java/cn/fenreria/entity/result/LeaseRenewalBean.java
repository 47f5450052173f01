package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 租赁续租结果
 */
public class LeaseRenewalBean {


    /**
     * 订单号
     */
    @SerializedName("order_number")
    public int orderNumber;

    /**
     * 支付方式
     */
    @SerializedName("pay_method")
    public int payMethod;

    /**
     * 第三方返回数据 需要解析成JdPayParam
     */
    @SerializedName("pay_param")
    public String payParam;


}
