/*
 * Gson bean for a login step. It carries a captcha image, client and request ids, and the
 * account's name, avatar and steam_account, all as Strings.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamLoginInfo {
    @SerializedName(value = "captcha_img")
    public String captchaImg;
    @SerializedName(value = "client_id")
    public String clientId;
    @SerializedName(value = "request_id")
    public String requestId;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "steam_account")
    public String steamAccount;
}
