/*
 * Request body carrying a single product id, sent as product_id and fixed at construction.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ProductParam {

    @SerializedName("product_id")
    public int productId;

    public ProductParam(int productId) {
        this.productId = productId;
    }
}
