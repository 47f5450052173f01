/*
 * Maps the second form of pay response: status, order ids, amounts, the assistant prompt, renewal
 * and voucher texts, and the lottery button. Fields are public and bound to explicit keys. The few
 * accessors add a fallback only in getNumber.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayResultV2 {
    /**
     *  示例 ：{
     * order_number: "1"
     * order_id: 1
     * orders: [{seller_order_id: 2333}]}
     */


    @SerializedName("status")
    public int status;//1：成功 -1：失败
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("number")
    public String number;
    @SerializedName("orders")
    public List<PayOrder> orders;
    /**
     * Parsed as an int, so the JSON value must be a whole number for Gson to accept it.
     */
    @SerializedName("pay_amount")
    public int payAmount;
    @SerializedName("open_assistant")
    public int openAssistant;//是否展示交易助手
    @SerializedName("open_assistant_message")
    public String openAssistantMessage;
    @SerializedName("extra_data")
    public String extraData;
    /**
     * orderSize, itemSuccSize and itemFailReason are stored side by side; nothing here checks them
     * against each other.
     */
    @SerializedName("order_size")
    public int orderSize;
    @SerializedName("item_succ_size")
    public int itemSuccSize;
    @SerializedName("item_fail_reason")
    public String itemFailReason;
    @SerializedName("is_renewal")
    public int isRenewal;
    @SerializedName("date_expiration")
    public String dateExpiration;
    @SerializedName("card_type_text")
    public String cardTypeText;
    @SerializedName("send_voucher_text")
    public String sendVoucherText;
    @SerializedName("withdraw_voucher_text")
    public String withdrawVoucherText;
    @SerializedName("btn_luck_dram")
    public int btnLuckDram;
    @SerializedName("luck_dram_url")
    public String luckDramUrl;


    /**
     * Null and "" both map to "0", so callers always get a non-null string. "12" stays "12".
     */
    public String getNumber() {
        return TextUtils.isEmpty(number) ? "0" : number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the field bound to "order_number", which is the same value as the public
     * orderNumber.
     */
    public String getOrder_number() {
        return orderNumber;
    }

}
