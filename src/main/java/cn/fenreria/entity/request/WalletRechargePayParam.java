/*
 * Adds a pay method and a cash amount, sent as cash_amount, to the QuickPayBean fields for a
 * wallet recharge.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class WalletRechargePayParam extends QuickPayBean {

    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("cash_amount")
    public String amount;

}
