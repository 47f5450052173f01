/*
 * Request body that changes a listing's top-placement state in a shop, identified by a long trade
 * id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ShopRecommendEdit {

    /**
     * 操作类型
     */
    @SerializedName("top_type")
    public int topType;

    /**
     * 商品ID
     */
    @SerializedName("trade_id")
    public long tradeId;

}
