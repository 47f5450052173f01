/*
 * Parameters for a sale purchase. Only the sale id is set at construction; payPassword stays null
 * and payMethod and quantity stay 0 until the caller assigns them, and Gson uses the snake_case
 * key names.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class ContestServerParam {
    @SerializedName("sale_id")
    public int saleId;
    @SerializedName("pay_password")
    public String payPassword;
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("quantity")
    public int quantity;

    public ContestServerParam(int saleId) {
        this.saleId = saleId;
    }
}
