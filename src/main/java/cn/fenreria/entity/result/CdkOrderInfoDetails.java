/*
 * Gson binding for one order's detail view: the item bought, the seller and buyer, payment
 * amounts, status text and colour, and a set of integer button flags. Money fields mix primitive
 * double, boxed Double and BigDecimal, so what a missing key turns into differs by field.
 * order_type is the only field without a SerializedName, and it is reached through its own getter
 * and setter.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CdkOrderInfoDetails {

    @SerializedName("cdk_code")
    public String cdkCode;

    @SerializedName("cdk_name")
    public String cdkName;

    @SerializedName("sale_id")
    public int saleId;

    @SerializedName("cdk_package_id")
    public int cdkPackageId;

    @SerializedName("cdk_package_name")
    public String cdkPackageName;

    @SerializedName("cdk_icon_url")
    public String cdkIconUrl;

    @SerializedName("seller_avatar")
    public String sellerAvatar;

    @SerializedName("seller_name")
    public String sellerName;

    @SerializedName("seller_fee_money")
    public double sellerFeeMoney;

    /**充值账号*/
    @SerializedName("fetch_name")
    public String fetchName;

    @SerializedName("fetch_steam_uid")
    public String fetchSteamUid;

    @SerializedName("fetch_avatar")
    public String fetchAvatar;

    /**
     * Boxed Double, so a missing actual_paid stays null rather than 0.0 and needs a null check
     * before unboxing. voucherMoney below behaves the same way.
     */
    @SerializedName("actual_paid")
    public Double actualPaid;

    @SerializedName("voucher_money")
    public Double voucherMoney;

    @SerializedName("order_total")
    public double orderTotal;

    @SerializedName("seller_income")
    public double sellerIncome;

    @SerializedName("unit_price")
    public double unitPrice;

    @SerializedName("order_id")
    public int orderId;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("status")
    public int status;

    /**
     * BigDecimal keeps the exact decimal text from the payload, and the field is null when the key
     * is absent.
     */
    @SerializedName("game_steam_price")
    public BigDecimal gameSteamPrice;

    /**
     * The class has an implicit no-arg constructor, so Gson runs this initializer and the flag
     * stays 0 when the key is absent.
     */
    @SerializedName("buy_again_btn")
    public int buyAgainBtn=0;

    @SerializedName("delete_btn")
    public int deleteBtn=0;

    @SerializedName("status_str")
    public String statusStr;

    @SerializedName("status_color")
    public String statusColor;

    @SerializedName("tips")
    public String tips;

    @SerializedName("refund_btn")
    public int refundBtn;

    @SerializedName("take_out_btn")
    public int takeOutBtn;

    @SerializedName("receipt_btn")
    public int receiptBtn;

    @SerializedName("receipt_btn_name")
    public String receiptBtnName;

    @SerializedName("buyer_avatar")
    public String buyerAvatar;

    @SerializedName("cancel_type")
    public String cancelType;

    @SerializedName("buyer_name")
    public String buyerName;

    @SerializedName("refund_handle_btn")
    public int refundHandleBtn;

    @SerializedName("seller_qq")
    public String sellerQq;

    @SerializedName("seller_phone")
    public String sellerPhone;

    @SerializedName("footer_tips")
    public String footerTips;

    @SerializedName("order_type_name")
    public String orderTypeName;

    @SerializedName("delivery_type")
    public int deliveryType;

    @SerializedName("delivery_name")
    public String deliveryName;

    /**
     * Keeps a snake_case Java name unlike its neighbours, so code reads it as is_vip.
     */
    @SerializedName("is_vip")
    public int is_vip;

    @SerializedName("spec_remind_content")
    public String specRemindContent;

    @SerializedName("cdk_goods_id")
    public int goodsId;

    @SerializedName("quantity")
    public int quantity;

    /**
     * Has no SerializedName, so it is bound only when a key matches the field name order_type
     * itself. Otherwise it stays 0.
     */
    public int order_type ;


    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

}
