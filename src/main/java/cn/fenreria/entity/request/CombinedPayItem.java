package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/** 组合支付的支付方式
 publish.suggest_price 建议售价 组合支付 pay_amount 输入的为余额部分  pay_2  输入的为余额部分
 算上服务费后差额部分 需要其他方式补完 *

 */
public class CombinedPayItem {
    /**
     * 支付宝 微信 或者余额的金额
     */
    @SerializedName("pay_amount")
    public String payAmount;

    /**
     * 支付方式
     */
    @SerializedName("pay_method")
    public int payMethod;
}
