/*
 * Adds a pay method to the sale id, sign and password it inherits.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PrivateDealPayParam extends PrivateDealParam {

    @SerializedName("pay_method")
    public int payMethod;
}
