/*
 * Request body for binding a bot account: phone number, account name, password, an SMS code, a
 * human-check code and the bot uid. All of these are strings under explicit JSON keys.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SteamBotParam {

    /**
     * 手机号码
     */
    @SerializedName("phone")
    public String phone;

    /**
     * 账号
     */
    @SerializedName("steam_account")
    public String steamAccount;

    /**
     * 密码
     */
    @SerializedName("password")
    public String password;

    /**
     * 验证码
     */
    @SerializedName("check_code")
    public String checkCode;

    /**
     * 人机验证验证码
     */
    @SerializedName("captcha_code")
    public String captchaCode;
    @SerializedName("bot_steam_uid")
    public String botSteamUid;

}
