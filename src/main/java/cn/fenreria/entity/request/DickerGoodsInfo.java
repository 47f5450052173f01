/*
 * Pairs a trade id with an app id, both set by the constructor and serialized by Gson as trade_id
 * and app_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 还价时的数据上传实体
 */
public class DickerGoodsInfo {
    public DickerGoodsInfo(int tradeId, int appId) {
        this.tradeId = tradeId;
        this.appId = appId;
    }

    @SerializedName("trade_id")
    public int tradeId;

    @SerializedName("app_id")
    public int appId;

}
