/*
 * Gson fills these public fields from JSON keys named in @SerializedName; HaggleApi.getPayResult
 * returns it wrapped in BaseResult.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayResult1 {

    @SerializedName("status")
    public int status;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("orders")
    public List<Orders> orders;
    @SerializedName("btn_luck_dram")
    public int btnLuckDram;
    @SerializedName("luck_dram_url")
    public String luckDramUrl;
    @SerializedName("pay_amount")
    public int payAmount;

    /**
     * Each Orders entry pairs an order number string with an int seller order id.
     */
    public static class Orders {

        @SerializedName("order_number")
        public String orderNumber;
        @SerializedName("seller_order_id")
        public int sellerOrderId;
    }
}
