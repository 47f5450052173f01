/*
 * Gson-mapped balance breakdown in which every amount, including the two advance amounts, arrives
 * as text, and each advance amount has its own description string; nothing here parses them.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BalanceQuestionInfo {

    @SerializedName("igxe_balance")
    public String igxeBalance;
    @SerializedName("order_pay_balance")
    public String orderPayBalance;
    @SerializedName("can_advanced_amount")
    public String canAdvancedAmount;
    @SerializedName("can_advanced_amount_desc")
    public String canAdvancedAmountDesc;
    @SerializedName("order_can_advanced_amount")
    public String orderCanAdvancedAmount;
    @SerializedName("order_can_advanced_amount_desc")
    public String orderCanAdvancedAmountDesc;
}
