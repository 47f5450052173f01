/*
 * Adds a pay method number to the fields inherited from QuickPayBean.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CreditCardPayParam extends QuickPayBean {

    @SerializedName("pay_method")
    public int payMethod;

}
