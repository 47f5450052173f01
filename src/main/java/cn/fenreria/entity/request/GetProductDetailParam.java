/*
 * Product detail request whose app and product ids are both strings, set together by the
 * constructor.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class GetProductDetailParam {

    @SerializedName("app_id")
    public String appId;

    @SerializedName("product_id")
    public String productId;

    public GetProductDetailParam(String appId, String productId) {
        this.appId = appId;
        this.productId = productId;
    }
}
