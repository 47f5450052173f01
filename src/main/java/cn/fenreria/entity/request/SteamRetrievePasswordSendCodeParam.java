package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Code-sending step of password recovery. It adds a human-check code and a phone number to the
 * inherited key.
 */
public class SteamRetrievePasswordSendCodeParam extends SteamRetrievePasswordAccountParam {

    /**
     * 人机验证码
     */
    @SerializedName("check_code")
    public String checkCode;
    /**
     * 手机号
     */
    @SerializedName("phone")
    public String phone;

}
