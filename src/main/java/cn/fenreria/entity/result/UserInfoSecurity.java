/*
 * Holds the account's security and settings view as Gson reads it, with every field tied to an
 * explicit SerializedName key. Two methods add logic: getIdTypeInfo turns the numeric id type into
 * a display label, and getSteamUid turns an absent uid into an empty string. Several switches are
 * Integer rather than int, so they stay null when their key is missing instead of reading as 0.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoSecurity implements Serializable {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    @SerializedName("steam_uid")
    public String steamUid;
    @SerializedName("identity_id_number")
    public String identityIdNumber;
    @SerializedName("identity_name")
    public String identityName;
    @SerializedName("id_type")
    public int idType;
    @SerializedName("update_days")
    public int updateDays = 0;
    @SerializedName("id_type_txt")
    public String idTypeTxt;
    @SerializedName("identity_auth")
    public int identityAuth = 0;
    @SerializedName("auto_remark_open")
    public int autoRemarkOpen;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("phone")
    public String phone;
    @SerializedName("dib_account")
    public String dibAccount;
    @SerializedName("wx_account")
    public String wxAccount;
    @SerializedName("alipay_account")
    public String alipayAccount;
    @SerializedName("track_link")
    public String trackLink;
    @SerializedName("api_key")
    public String apiKey;
    /**
     * The Integer switches from here down are null when absent, so unboxing one into an int
     * without a null check throws.
     */
    @SerializedName("sys_push_switch")
    public Integer sysPushSwitch;
    @SerializedName("push_switch")
    public Integer pushSwitch;
    @SerializedName("auto_receipt_open")
    public Integer autoReceiptOpen;
    @SerializedName("auto_receipt_help_url")
    public String autoReceiptHelpUrl;
    @SerializedName("voice_switch")
    public Integer voiceSwitch;
    @SerializedName("haggle_open")
    public Integer haggleOpen;
    //短信通知开关
    @SerializedName("sms_switch")
    public Integer smsSwitch;

    @SerializedName("push")
    public Integer push;

    //个性化中心开关，也是展示评价页面的开关
    @SerializedName("personalized_switch")
    public int personalizedSwitch;

    @SerializedName("curr_exp_value")
    public int currExpValue;
    @SerializedName("next_exp_value")
    public int nextExpValue;

    @SerializedName("curr_repute_value")
    public int currReputeValue;
    @SerializedName("next_repute_value")
    public int nextReputeValue;


    @SerializedName("logout")
    public int logout = 0;

    @SerializedName("personal_auth_url")
    public String personalAuthUrl;

    @SerializedName("points")
    public Integer points;

    /**
     * Maps idType 1, 2 and 3 to fixed Chinese labels for identity document types. Any other value,
     * including the default 0, returns null, so callers must handle a missing label.
     */
    public String getIdTypeInfo() {
        String idTypeInfo = null;
        switch (idType) {
            case 1:
                idTypeInfo = "居民身份证";
                break;
            case 2:
                idTypeInfo = "港澳居民往来内地通行证/居住证";
                break;
            case 3:
                idTypeInfo = "台湾居民往来内地通行证/居住证";
                break;
            default:
                break;
        }

        return idTypeInfo;
    }

    /**
     * Returns an empty string when steamUid is null, empty or the literal text null in any letter
     * case (for example NULL); otherwise returns the stored value unchanged. Gson writes the field
     * directly, so this getter only filters reads.
     */
    public String getSteamUid() {
        if (steamUid == null || steamUid.length() == 0) {
            return "";
        }
        if ("null".equalsIgnoreCase(steamUid)) {
            return "";
        }
        return steamUid;
    }
}
