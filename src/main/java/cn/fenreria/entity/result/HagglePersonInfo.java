/*
 * Binds, through Gson, one buyer's bargaining offer on a listing. It holds bid and add-amount
 * bounds as BigDecimal, history income, remaining daily attempts, a status code with its display
 * title and colour, and order details. The two view flags at the end carry no annotation tying
 * them to any key above and start false.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class HagglePersonInfo {

    /**
     * min_bid : 600
     * max_bid : 601
     * min_add_amount : 600
     * max_add_amount : 601  (会出现空)
     * income : 85.42  历史交易金额
     * surplus : 2  今天剩余讲价次数
     * result : 1 交易状态
     * is_reject : 0 是否黑名单
     * buyer_msg : 出个价
     * create_time : 2021-03-05 19:45:09
     * result_title : 待议价
     * result_color : #999999
     * origin_price : 30
     */

    @SerializedName("buyer_id")
    public String buyerId;
    @SerializedName("min_bid")
    public BigDecimal minBid;
    @SerializedName("max_bid")
    public BigDecimal maxBid;
    @SerializedName("min_add_amount")
    public BigDecimal minAddAmount;
    /**
     * The note above says this can be empty; as an object reference it stays null whenever the key
     * is missing, so callers need a null check.
     */
    @SerializedName("max_add_amount")
    public BigDecimal maxAddAmount;
    @SerializedName("income")
    public double income;
    @SerializedName("surplus")
    public int surplus;
    @SerializedName("result")
    public int result;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("is_reject")
    public int isReject;
    @SerializedName("buyer_msg")
    public String buyerMsg;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("result_title")
    public String resultTitle;
    @SerializedName("result_color")
    public String resultColor;
    /**
     * Kept as text although the sample shows the number 30; Gson reads a numeric token into a
     * String field as its digits.
     */
    @SerializedName("origin_price")
    public String originPrice;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("reject_reason")
    public String rejectReason;
    @SerializedName("auto_receipt")
    public int autoReceipt;
    @SerializedName("price")
    public double price;

    public boolean isSelected = false;
    public boolean isLast = false;
}
