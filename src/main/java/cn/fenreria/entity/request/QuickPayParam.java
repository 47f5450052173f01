/*
 * Request body for enabling quick pay: a public key, an amount and a pay password, all strings.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QuickPayParam {

    //快捷支付开通：
    @SerializedName("public_key")
    public String publicKey;

    //快捷支付信息用公钥加密后发送
    @SerializedName("amount")
    public String amount;

    @SerializedName("pay_password")
    public String payPassword;
}
