/*
 * Binds the pricing limits for opening a bargain: a float minimum price, a BigDecimal top bid,
 * order and daily-limit counts, a voucher flag and a list of preset buyer messages.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class HagglePrice {

    /**
     * min_price : 29
     * max_bid : 29.99
     * buyer_msg_list : [{"text":"至多加价:15%","value":15}]
     * order_count : 3
     * daily_limit : 5
     */

    @SerializedName("min_price")
    public float minPrice;
    @SerializedName("max_bid")
    public BigDecimal maxBid;
    @SerializedName("order_count")
    public int orderCount;
    @SerializedName("daily_limit")
    public int dailyLimit;
    @SerializedName("voucher_usable")
    public int voucherUsable; // 是否可以用代金券  0 不可以 1 可以
    @SerializedName("buyer_msg_list")
    public List<ReasonItem> buyerMsgList;

    /**
     * One preset message, such as the sample text paired with value 15; isSelect is local state
     * that no annotation names.
     */
    public class ReasonItem {
        /**
         * text : 至多加价:15%
         * value : 15
         */

        @SerializedName("text")
        public String text;
        @SerializedName("value")
        public int value;

        public boolean isSelect = false;
    }
}
