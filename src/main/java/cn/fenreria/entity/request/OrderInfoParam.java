/*
 * Order detail query by int order id. Keychain checks (1) and business type 1 are on by default;
 * riskDeliver and suspendRevert start at 0, and amount stays null until set.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class OrderInfoParam {
    @SerializedName("order_id")
    public int orderId;
    //检测饰品详情中是否携带官方挂件。0:不检测，1：检测
    @SerializedName("check_new_keychains")
    public int checkNewKeychains = 1;
    @SerializedName("risk_deliver")
    public int riskDeliver;//打开饰品详情时的风险
    @SerializedName("amount")
    public String amount;//保价之后的金额
    @SerializedName("suspend_revert")
    public int suspendRevert;//Steam收藏品恢复打开关闭
    @SerializedName("business_type")
    public int businessType = 1;//业务类型

}
