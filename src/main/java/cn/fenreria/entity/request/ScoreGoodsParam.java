/*
 * Request body naming one goods item by goods_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ScoreGoodsParam {
    @SerializedName("goods_id")
    public int goodsId;//": 1
}
