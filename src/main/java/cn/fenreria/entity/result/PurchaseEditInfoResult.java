/*
 * Carries the order id returned after editing a purchase.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PurchaseEditInfoResult {

    @SerializedName("order_id")
    public int orderId;

}
