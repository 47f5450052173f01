/*
 * Wraps a single product id, sent under the product_id key.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ProductIdParam {
    @SerializedName("product_id")
    public int productId;
}
