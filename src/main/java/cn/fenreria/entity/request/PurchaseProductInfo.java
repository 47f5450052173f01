/*
 * Request body pairing a numeric product_id with a string style_id, both fixed by the constructor.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseProductInfo {
    @SerializedName("product_id")
    public int productId;//":12345
    @SerializedName("style_id")
    public String styleId;

    public PurchaseProductInfo(int productId, String styleId) {
        this.productId = productId;
        this.styleId = styleId;
    }
}
