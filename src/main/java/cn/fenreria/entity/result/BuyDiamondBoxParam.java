/*
 * Gson request body with the keys box_id, quantity, pay_method and pay_password. The constructor
 * sets only boxId, so quantity and payMethod stay 0 and payPassword stays null until assigned.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BuyDiamondBoxParam {
    public BuyDiamondBoxParam(int boxId) {
        this.boxId = boxId;
    }

    @SerializedName("box_id")
    public int boxId;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("pay_method")
    public int payMethod;

    @SerializedName("pay_password")
    public String payPassword;
}
