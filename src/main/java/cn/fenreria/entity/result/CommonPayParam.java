/*
 * Payment order result shared across businesses. It extends BalanceNotEnough with order ids,
 * amount and pay parameters, extra fields for particular businesses, and a batch summary of item
 * and order counts. Gson fills the fields from the snake_case keys named in the annotations.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills payMethod from either the pay_method key or the payment key, so responses using
 * either name land in the same field.
 */
public class CommonPayParam extends BalanceNotEnough {
    // 通用参数
    // 订单ID
    @SerializedName("id")
    public int id;
    // 支付订单号
    @SerializedName("order_id")
    public int orderId;
    // 支付订单号
    @SerializedName("order_number")
    public String orderNumber;
    // 支付方式
    @SerializedName(value = "pay_method", alternate = {"payment"})
    public int payMethod;
    // 下单金额
    @SerializedName("pay_amount")
    public String payAmount;
    // 支付参数
    @SerializedName("pay_param")
    public String payParam;
    // ======
    // 以下为不同业务的参数
    // 手机直充
    @SerializedName("phone")
    public String phone;
    @SerializedName("number")
    public String number;

    @SerializedName("bank_phone")
    public String bankPhone;

    @SerializedName("bank_desc")
    public String bankDesc;
    // ====
    // 是否自动支付
    @SerializedName("auto_payment")
    public int autoPayment;

    /**
     * Null when the response has no orders key; callers should check before iterating.
     */
    @SerializedName("orders")
    public List<PayOrder> orders;
    /**
     * Held as a float, so the unit price keeps only about seven significant digits and can round.
     */
    @SerializedName("unit_price")
    public float unit_price;
    @SerializedName("total_num")
    public int total_num;
    @SerializedName("item_fail_reason")
    public String itemFailReason;
    @SerializedName("item_size")
    public int itemSize;
    /**
     * Read together with itemSize by getFailSize below.
     */
    @SerializedName("item_succ_size")
    public int itemSuccSize;
    @SerializedName("order_size")
    public int orderSize;

    @SerializedName("purchase_steam_id")
    public String purchase_steam_id;

    /**
     * Kept as a raw string; nothing here parses it further.
     */
    @SerializedName("extra_data")
    public String extraData;

    /**
     * Counts items that did not succeed, clamped at zero: itemSize 5 and itemSuccSize 3 give 2,
     * while 3 and 4 give 0 rather than -1.
     */
    public int getFailSize() {
        return Math.max(0, itemSize - itemSuccSize);
    }
}
