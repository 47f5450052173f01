/*
 * Adds a numeric unit_price to the inherited pur_id to form a price-change request.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseChangePriceParam extends PurchaseQueryParam {
    @SerializedName("unit_price")
    public double unitPrice;//求购价格
}
