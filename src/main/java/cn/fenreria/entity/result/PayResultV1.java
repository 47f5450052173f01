/*
 * Payment result read by Gson, each field taken from the JSON key named in its @SerializedName.
 * orders holds pairs of order number and seller order id. Keys absent from the JSON leave their
 * fields at defaults.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayResultV1 {
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("status")
    public int status;
    @SerializedName("pay_amount")
    public int payAmount;
    @SerializedName("btn_luck_dram")
    public int btnLuckDram;
    @SerializedName("luck_dram_url")
    public String luckDramUrl;
    @SerializedName("orders")
    public List<Orders> orders;

    public static class Orders{
        @SerializedName("order_number")
        public String orderNumber;
        @SerializedName("seller_order_id")
        public int sellerOrderId;
    }
}
