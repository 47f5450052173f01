/*
 * Purchase request fields that Gson writes under the snake_case keys given by each
 * @SerializedName.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FlashSaleVoucherPurchaseParam {

    @SerializedName("sale_id")
    public int saleId;

    @SerializedName("pay_method")
    public int payMethod;

    @SerializedName("unit_price")
    public String unitPrice;

    @SerializedName("pay_password")
    public String  payPassword;
}
