/*
 * Redemption request for one goods item with delivery contact details; quantity starts at 1 unless
 * changed before sending.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ContestQaRedeemGoodsParam {
    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("quantity")
    public int quantity = 1;
    @SerializedName("phone")
    public String phone;
    @SerializedName("addr")
    public String addr;
    @SerializedName("name")
    public String name;
}
