/*
 * Quick-pay request body that adds a pay method, defaulting to 37, and a unit price string.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PunctualPayParam extends QuickPayBean {


    @SerializedName("pay_method")
    public int payMethod = 37;//付款方式
    @SerializedName("unit_price")
    public String unitPrice;//价格

}
