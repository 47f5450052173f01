package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request that checks an account before recovery and picks whether to recover by phone or by
 * real-name identity.
 */
public class SteamRetrievePasswordCheckParam {

    /**
     * steam 账号
     */
    @SerializedName("account")
    public String account;
    /**
     * 1 通过手机
     * 2 通过实名
     */
    @SerializedName("type")
    public int type;

}
