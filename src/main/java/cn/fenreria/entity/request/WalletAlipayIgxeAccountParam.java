/*
 * Carries the name, account and code fields of a wallet account request.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class WalletAlipayIgxeAccountParam {

    @SerializedName("name")
    public String name;
    @SerializedName("account")
    public String account;
    @SerializedName("code")
    public String code;
}
