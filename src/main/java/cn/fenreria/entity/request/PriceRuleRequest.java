/*
 * Price rule for a product: unit price, start and end exterior bounds and a style type, all kept
 * as strings.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PriceRuleRequest {
    @SerializedName("product_id")
    public int productId;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("exterior_start")
    public String exteriorStart;
    @SerializedName("exterior_end")
    public String exteriorEnd;
    @SerializedName("style_type")
    public String styleType;
}
