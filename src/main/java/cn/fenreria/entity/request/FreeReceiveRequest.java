/*
 * Claim request for one goods id; split stays 0 unless set, and as an int it is always sent.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FreeReceiveRequest {
    /**
     * 1。兑换id
     */
    @SerializedName("goods_id")
    public int goodsId;

    /**
     * 2.split: 裂变次数兑换用的，不传则不兑换，默认0
     */
    @SerializedName("split")
    public int split = 0;
}
