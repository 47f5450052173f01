package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

//  {"account_name":"","bank_account":""}
public class AlipayAccountInfoResult {
    /**
     * Both fields stay null if the server omits them.
     */
    @SerializedName("bank_account")
    public String bankAccount;

    @SerializedName("account_name")
    public String accountName;

}
