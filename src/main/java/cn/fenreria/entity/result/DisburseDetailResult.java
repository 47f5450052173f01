/*
 * Models a paged list of payment records along with the available query types. Each Item keeps its
 * amounts as strings and formats them for display: a yuan sign before the total, a payment method
 * label chosen by the union flag, and a balance and online breakdown for combined payments. An
 * Item can list its sub-orders, each with its own formatted number and amount.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.constant.PayType;
import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisburseDetailResult implements Serializable {

    @SerializedName("page")
    public PageBean page;

    @SerializedName("query_type")
    public List<TradeQueryType> queryType;

    @SerializedName("rows")
    public List<Item> rows;

    /**
     * Returns false when page is null; otherwise page.hasMore decides.
     */
    public boolean hasMore() {
        if (page != null) {
            return page.hasMore();
        }
        return false;
    }

    public static class Item implements Serializable {
        @SerializedName("time")
        public String time;

        @SerializedName("order_type")
        public int orderType;

        @SerializedName("order_total")
        public String orderTotal;

        @SerializedName("title")
        public String title;

        @SerializedName("union")
        public int union;

        @SerializedName("balance_amount")
        public String balanceAmount;

        @SerializedName("online_amount")
        public String onlineAmount;

        @SerializedName("pay_type")
        public int payType;

        @SerializedName("orders")
        public List<Orders> orders;

        @SerializedName("other_payment")
        public String otherPayment;

        public boolean isListVisible;

        public String getPaymentMethod() {
            // Only union 1 reads as combined payment. Every other value, including 0, gets the
            // balance payment label.
            if (union == 1) {
                return "(组合支付)";
            } else {
                return "(余额支付)";
            }
        }

        public String getOrderTotal() {
            // Prefixes the yuan sign, so "12.50" becomes "¥ 12.50"; null or empty gives an empty
            // string.
            if (!TextUtils.isEmpty(orderTotal)) {
                return "¥ " + orderTotal;
            } else {
                return "";
            }
        }

        public String getAmountCount() {
            // For union 1 with balanceAmount "5" and onlineAmount "10", this gives "(余额¥ 5, " plus
            // the PayType.getPayTypeName label plus "¥ 10)". A null amount prints as "null"
            // through String.format.
            if (union == 1) {
                return String.format("(余额¥ %s, %s¥ %s)", balanceAmount, PayType.getPayTypeName(payType), onlineAmount);
            } else {
                return "";
            }
        }

        public static class Orders implements Serializable {

            @SerializedName("id")
            public int id;

            /**
             * Boxed Integer, so an absent order_number stays null, and getOrderNumber turns that
             * into an empty string.
             */
            @SerializedName("order_number")
            public Integer orderNumber;

            @SerializedName("order_total")
            public String orderTotal;

            @SerializedName("order_type")
            public int orderType;

            public String getOrderNumber() {
                if (orderNumber != null) {
                    return "订单编号：" + orderNumber;
                } else {
                    return "";
                }
            }

            public String getOrderAmount() {
                if (!TextUtils.isEmpty(orderTotal)) {
                    return "¥ " + orderTotal;
                } else {
                    return "";
                }
            }


        }

    }
}
