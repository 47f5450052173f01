/*
 * Adds payment data to the fields of BalanceNotEnough: numbers, the method, a pay parameter string
 * and the orders list.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayParam extends BalanceNotEnough{

    /**
     * code : 200
     * msg : 操作成功
     * number : 5b5f89785cbbc
     * order_number : 5b5f89785bb61
     */
    @SerializedName("number")
    public String number;

    /**
     * Gson reads either payment or pay_method into payMethod, but writes it back only as payment.
     */
    @SerializedName(value = "payment", alternate = "pay_method")
    public int payMethod;

    @SerializedName("order_number")
    public String orderNumber;

    @SerializedName("pay_param")
    public String payParam;

    @SerializedName("order_size")
    public int orderSize;

    @SerializedName("orders")
    public List<PayOrder> orders;
}
