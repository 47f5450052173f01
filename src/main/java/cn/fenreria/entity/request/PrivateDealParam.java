/*
 * Names a sale by id with a sign, and sends the password under the pay_password key.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PrivateDealParam {
    @SerializedName("sale_id")
    public int saleId;
    @SerializedName("sign")
    public String sign;
    @SerializedName("pay_password")
    public String password;

}
