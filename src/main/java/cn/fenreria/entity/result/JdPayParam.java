/*
 * Four String payment fields parsed from a pay_param string; unlike most results here, its JSON
 * keys are camelCase.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class JdPayParam {

    @SerializedName("appId")
    public String appId;

    @SerializedName("sign")
    public String sign;

    @SerializedName("merchant")
    public String merchant;

    @SerializedName("orderId")
    public String orderId;
}
