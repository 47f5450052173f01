/*
 * Requests account info by account_id and a password, with type at 1 unless it is reassigned.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 获取支付宝点余额信息
 */
public class AlipayAccountInfoParam {
    @SerializedName(value = "type")
    /**
     * 获取信息类型 1用户个人 2捞饭signuser
     */
    public int type =1;
    @SerializedName(value = "account_id")
    /**
     * 支付宝id
     */
    public int accountId;
    /**
     * 交易密码
     */
    public String password;

    /**
     * Sets only accountId and password; type keeps its initializer value of 1.
     */
    public AlipayAccountInfoParam(int accountId, String password) {
        this.accountId = accountId;
        this.password = password;
    }
}
