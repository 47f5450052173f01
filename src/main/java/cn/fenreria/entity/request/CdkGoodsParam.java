/*
 * Carries a goods id string under key goods_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkGoodsParam {
    /**
     * 商品id
     */
    @SerializedName("goods_id")
    public String goodsId;
}
