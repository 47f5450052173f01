/*
 * Pairs a check code with an order number, both strings under snake_case keys.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BankCardPayParam {
    @SerializedName("check_code")
    public String checkCode;
    @SerializedName("order_number")
    public String orderNumber;
}
