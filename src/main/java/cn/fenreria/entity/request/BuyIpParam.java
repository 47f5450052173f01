/*
 * Purchase request that adds sale, price, quantity and pay method to the fields inherited from
 * QuickPayBean.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * quantity starts at 1, and unit_price is kept as a string rather than a number.
 */
public class BuyIpParam extends QuickPayBean {

    // 选填，非内容发布服务ip需要，内容发布需要前端自己保存id
    @SerializedName("renewal_id")
    public String renewalId;

    /**
     * 上架id（发布内容）
     * 在售id（其它）
     */
    @SerializedName("sale_id")
    public int saleId;

    /**
     * 单价
     */
    @SerializedName("unit_price")
    public String unitPrice;

    /**
     * 购买数量
     */
    @SerializedName("quantity")
    public int quantity = 1;

    /**
     * 支付方式
     */
    @SerializedName("pay_method")
    public int payMethod;


}
