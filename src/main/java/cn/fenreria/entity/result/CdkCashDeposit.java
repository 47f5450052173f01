/*
 * Gson binding for a deposit summary: a name, an icon URL, and three amounts (minimum, balance and
 * pay amount) kept as strings as received.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class CdkCashDeposit {

    @SerializedName("name")
    public String name;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("min_amount")
    public String minAmount;

    @SerializedName("balance")
    public String balance;

    @SerializedName("pay_amount")
    public String payAmount;//支付金额

}
