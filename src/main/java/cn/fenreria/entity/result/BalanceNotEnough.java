/*
 * Gson-mapped reply for a short balance: a message, the shortfall as an exact BigDecimal, payment
 * method choices and extra text lines.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BalanceNotEnough {

    @SerializedName("message")
    public String message;
    @SerializedName("diff_amount")
    public BigDecimal diffAmount;
    @SerializedName("methods")
    public List<PaymentMethodItem> methods;
    @SerializedName("subs")
    public List<String> subs;
}
