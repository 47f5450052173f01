/*
 * Holds one product quote read by Gson, made up of text fields, a duration and several money
 * amounts.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ScaleProductInfo {
    @SerializedName("name")
    public String name; //: 产品名称

    @SerializedName("description")
    public String description; //: 产品描述

    @SerializedName("sell_amount")
    public String sellAmount    ; //: 交易金额

    @SerializedName("icon")
    public String icon; //: 用户自定义icon


    @SerializedName("duration")
    public int duration;

    /**
     * The money amounts other than sell_amount are BigDecimal, so Gson takes JSON numbers or
     * numeric strings without float rounding; sellAmount stays a plain string.
     */
    @SerializedName("bonus")
    public BigDecimal bonus;

    @SerializedName("origin_price")
    public BigDecimal originPrice;
    @SerializedName("unit_price")public BigDecimal unitPrice; //: 单位价格
    @SerializedName("pay_amount")
    public BigDecimal payAmount; //: 实付金额
    @SerializedName("extra_data")
    public String  extraData; //: 额外数据
}
