/*
 * Purchase-record query filtered by market name, paint type, sort and an exterior range given as
 * start and end strings; productId is boxed, so Gson leaves product_id out while it is null.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class GoodsPurchasedRequest {

    @SerializedName("market_name")
    public String marketName;
    @SerializedName("paint_type")
    public int paintType;
    @SerializedName("sort")
    public int sort;
    @SerializedName("exterior_start")
    public String exteriorStart;
    @SerializedName("exterior_end")
    public String exteriorEnd;
    /**
     * 商品编号
     */
     @SerializedName("product_id")
    public Integer productId;

}
