/*
 * Order result holding the order number, an int payment method and the third-party payment payload
 * kept as an unparsed string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class JdOrderParam {

    @SerializedName("order_number")
    public String orderNumber;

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
